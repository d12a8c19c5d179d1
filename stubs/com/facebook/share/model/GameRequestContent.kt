// Stand-in for the Facebook SDK's GameRequestContent: what a game request (GameRequestDialog) sends.
package com.facebook.share.model

/**
 * Only message, title, data and filters are carried, whereas the SDK's content also has
 * recipients, action type and object id.
 */
class GameRequestContent private constructor(
    val message: String?,
    val title: String?,
    val data: String?,
    val filters: Filters?
) {
    enum class Filters { APP_USERS, APP_NON_USERS }

    override fun toString() = "GameRequestContent(message=$message, title=$title, data=$data, filters=$filters)"

    class Builder {
        private var message: String? = null
        private var title: String? = null
        private var data: String? = null
        private var filters: Filters? = null

        fun setMessage(message: String?) = apply { this.message = message }

        fun setTitle(title: String?) = apply { this.title = title }

        fun setData(data: String?) = apply { this.data = data }

        fun setFilters(filters: Filters?) = apply { this.filters = filters }

        fun build() = GameRequestContent(message, title, data, filters)
    }
}
