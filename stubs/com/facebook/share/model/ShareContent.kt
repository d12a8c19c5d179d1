// Stand-in for the Facebook SDK's ShareContent: what the share dialog (ShareDialog) can show.
package com.facebook.share.model

abstract class ShareContent(val shareHashtag: ShareHashtag?)
