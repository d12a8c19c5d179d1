// Stand-in for the Facebook SDK's ShareLinkContent: a link to share, with its hashtag.
package com.facebook.share.model

import android.net.Uri

class ShareLinkContent private constructor(val contentUrl: Uri?, hashtag: ShareHashtag?) : ShareContent(hashtag) {
    override fun toString() = "ShareLinkContent(url=$contentUrl, hashtag=$shareHashtag)"

    class Builder {
        private var contentUrl: Uri? = null
        private var hashtag: ShareHashtag? = null

        fun setContentUrl(contentUrl: Uri?) = apply { this.contentUrl = contentUrl }

        fun setShareHashtag(hashtag: ShareHashtag?) = apply { this.hashtag = hashtag }

        fun build() = ShareLinkContent(contentUrl, hashtag)
    }
}
