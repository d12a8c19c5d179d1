/*
 * Shares a base64-encoded image from the page. Without a valid Facebook login, the image is handed
 * to ActivityHolder.imageSaver instead. With a login, Glide decodes the bytes to a bitmap, with
 * disk and memory caching turned off. The bitmap is then shown in the Facebook photo share dialog
 * with the app name as hashtag.
 */
package js.bridge

import android.graphics.Bitmap
import android.util.Base64
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.AccessToken
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.jaltemex.partytown.vm.fb.R
import app.main.ActivityHolder
import app.main.AppRequestManager

class SharePhotoHandler(private val bridge: JsBridge) : BridgeHandler {

    companion object {

        /**
         * Created once on first use and shared by all instances; autoClone makes later changes
         * apply to a copy rather than to this shared object.
         */
        private var skipMemoryCacheOptions: RequestOptions? = null

    }

    override fun handle(data: String): String {
        val token = AccessToken.getCurrentAccessToken()
        // A missing or expired token sends the image to local saving instead of sharing.
        if (token == null || token.isExpired) {
            ActivityHolder.imageSaver.saveBase64Image(data)
        } else if (ShareDialog.canShow(SharePhotoContent::class.java)) {
            // Flag 0 is Base64.DEFAULT, the standard alphabet with line breaks allowed.
            val bytes = Base64.decode(data, 0)
            val requestManager = Glide.with(bridge.activity) as AppRequestManager
            var requestBuilder: RequestBuilder<Bitmap> = requestManager.asBitmap().load(bytes)
            // Disables disk caching unless the request already sets a strategy, because one-off
            // uploaded bytes gain nothing from being stored.
            if (!requestBuilder.isDiskCacheStrategySet) {
                requestBuilder = requestBuilder.apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            }
            if (!requestBuilder.isSkipMemoryCacheSet) {
                if (skipMemoryCacheOptions == null) {
                    skipMemoryCacheOptions = RequestOptions().skipMemoryCache(true).autoClone()
                }
                requestBuilder = requestBuilder.apply(skipMemoryCacheOptions!!)
            }
            val futureTarget = requestBuilder.submit()
            // Blocks the calling thread until Glide has decoded the bitmap; this works because
            // bridge calls do not run on the main thread.
            val bitmap = futureTarget.get()
            val photo = SharePhoto.Builder().setBitmap(bitmap).build()
            val content = SharePhotoContent.Builder().addPhoto(photo)
                .setShareHashtag(
                    ShareHashtag.Builder().setHashtag(bridge.activity.getString(R.string.app_name)).build()
                ).build()
            ShareDialog(bridge.activity).show(content)
        }
        return ""
    }

}
