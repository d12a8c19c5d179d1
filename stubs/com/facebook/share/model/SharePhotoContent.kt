// Stand-in for the Facebook SDK's SharePhotoContent: photos to share, with their hashtag.
package com.facebook.share.model

class SharePhotoContent private constructor(val photos: List<SharePhoto>, hashtag: ShareHashtag?) : ShareContent(hashtag) {
    override fun toString() = "SharePhotoContent(photos=$photos, hashtag=$shareHashtag)"

    class Builder {
        private val photos = mutableListOf<SharePhoto>()
        private var hashtag: ShareHashtag? = null

        fun addPhoto(photo: SharePhoto?) = apply { if (photo != null) photos += photo }

        fun setShareHashtag(hashtag: ShareHashtag?) = apply { this.hashtag = hashtag }

        fun build() = SharePhotoContent(photos.toList(), hashtag)
    }
}
