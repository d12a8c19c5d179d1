// Stand-in for the Facebook SDK's ShareHashtag: a hashtag attached to shared content.
package com.facebook.share.model

class ShareHashtag private constructor(val hashtag: String?) {
    override fun toString() = hashtag.toString()

    class Builder {
        private var hashtag: String? = null

        fun setHashtag(hashtag: String?) = apply { this.hashtag = hashtag }

        fun build() = ShareHashtag(hashtag)
    }
}
