/*
 * Configures and drives the deep-link WebView and its image uploads. When the view is ready, it
 * enables JavaScript and DOM storage and installs a client that titles the toolbar and sends tel:
 * and WhatsApp links to the navigator. It also installs a chrome client that answers the page's
 * file inputs, and then it loads the navigator's URL. A file request stores the page's callback
 * and launches either a gallery picker or a gallery-plus-camera chooser. The activity result comes
 * back through handleActivityResult, which resolves the chosen Uris and hands them to that stored
 * callback.
 */
package com.dorvetix.front.screens.deeplink.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.dorvetix.core.tools.WebViewAutofillHelper
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl

import java.io.File
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects

import javax.inject.Inject

class DeepLinkWebviewPresenter @Inject constructor(
    view: DeepLinkWebviewContract.View,
    navigator: DeepLinkWebviewContract.Navigator,
) : BasePresenterImpl<DeepLinkWebviewContract.View, DeepLinkWebviewContract.Navigator>(view, navigator), DeepLinkWebviewContract.Presenter {
    /**
     * Content Uri of the temp file that the camera writes to. It is used as the result when the
     * chooser returns OK without picked data.
     */
    private var mCapturedImageURI: Uri? = null
    /**
     * Pending callback from the page's file input. It is non-null only between onShowFileChooser
     * and the handling of the result.
     */
    private var mUploadMessages: ValueCallback<Array<Uri>>? = null

    override fun onViewIsReady() {
        // The loading indicator started here is stopped in onPageFinished.
        view?.startLoading()
        view?.retrieveWebview()?.also { safeWebview ->
            safeWebview.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            WebViewAutofillHelper.disableAutofill(safeWebview)
            // The WebView accepts third-party cookies only because this flag is set explicitly.
            CookieManager.getInstance().setAcceptThirdPartyCookies(safeWebview, true)
            safeWebview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // The page title, not the URL, is parsed here, and "Dorvetix" is used when it
                    // yields null.
                    val headerTitle = parseTitleFromUrl(view.title)
                    this@DeepLinkWebviewPresenter.view?.upDateToolBar(headerTitle ?: "Dorvetix")
                    this@DeepLinkWebviewPresenter.view?.stopLoading()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest,
                ): Boolean {
                    var url = request.url.toString()
                    // Only HTTPS send links are rewritten. After conversion they start with
                    // "whatsapp:", so the check below routes them to the navigator.
                    if (url.startsWith("https://api.whatsapp.com/send")) {
                        url = convertWhatsAppUrl(url)
                    }
                    // Returning true cancels the WebView's own navigation, because the navigator
                    // handles the link. Returning false lets the WebView load the link normally.
                    return if (url.startsWith("tel:") || url.startsWith("whatsapp:")) {
                        navigator?.navigateToWhatsapp(url)
                        true
                    } else false
                }
            }

            safeWebview.webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams,
                ): Boolean {
                    // Returning true below means this presenter must later call filePathCallback,
                    // which happens in handleUploadMessages.
                    mUploadMessages = filePathCallback
                    val context = this@DeepLinkWebviewPresenter.view?.requireBaseContext()!!
                    // Without the camera permission only the gallery picker is offered. When the
                    // permission is granted, the chooser also includes a camera capture option.
                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.CAMERA,
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        openImagesFiles()
                    } else {
                        openChooser()
                    }
                    return true
                }
            }
            // The URL is loaded only after both clients are attached, so that their callbacks also
            // apply to the first page.
            val url = navigator?.retrieveURL()
            safeWebview.loadUrl(url!!)
        }
    }

    fun convertWhatsAppUrl(inputUrl: String): String {
        // Parse the URL and extract query parameters
        val urlParts = URL(inputUrl)
        val query = urlParts.query
        // Each "key=value" pair is decoded. If a key appears more than once, its last value wins.
        val queryParams = query.split("&").associate {
            val (key, value) = it.split("=")
            key to URLDecoder.decode(value, "UTF-8")
        }

        // Extract phone and text parameters
        val phoneNumber = queryParams["phone"] ?: ""
        val message = queryParams["text"]

        // Build the whatsapp:// URL
        val encodedMessage = URLEncoder.encode(message ?: "", "UTF-8")
        // A missing phone or text becomes an empty value rather than being omitted.
        return "whatsapp://send?phone=$phoneNumber&text=$encodedMessage"
    }

    override fun onResume() {
        // These calls are forwarded so that the WebView pauses and resumes along with the screen.
        view?.retrieveWebview()?.onResume()
    }

    override fun onPause() {
        view?.retrieveWebview()?.onPause()
    }

    private fun parseTitleFromUrl(url: String?): String? {
        // Keeps the text before the first hyphen. For example, "Checkout-Dorvetix" gives
        // "Checkout", and a title without a hyphen is returned whole.
        return url?.split("-")?.firstOrNull()
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are ignored unless a file request is pending. The request code is not compared.
        if (mUploadMessages != null) {
            handleUploadMessages(requestCode, resultCode, data)
        }
    }

    override fun openChooser() {
        try {
            val timeStamp: String = SimpleDateFormat(
                "yyyyMMdd_HHmmss",
                Locale.getDefault(),
            ).format(Date())
            val imageFileName = "JPEG_" + timeStamp + "_"
            val context = view?.requireBaseContext()!!
            val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // The file name gets a unique random suffix, and the file lives in the app's own
            // external pictures directory. Its FileProvider Uri is kept so that the result handler
            // can fall back to it.
            val imageFile = File.createTempFile(imageFileName, ".jpg", storageDir)
            mCapturedImageURI =
                FileProvider.getUriForFile(
                    Objects.requireNonNull(context.applicationContext!!),
                    "com.dorvetix.provider",
                    imageFile,
                )
            // Create the camera intent
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // With EXTRA_OUTPUT set, the camera writes the photo to this Uri instead of returning
            // it in the result intent.
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI)

            // Create the gallery / file intent

            val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
            galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
            galleryIntent.type = "image/*"

            // Create the chooser
            val chooserIntent = Intent.createChooser(galleryIntent, "Seleccionar origen")

            // Add the camera option to the chooser
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(captureIntent))
            navigator?.requireBaseView()?.startMyActivityForResult(
                chooserIntent, FILE_CHOOSER_RESULT_CODE
            )
        } catch (e: Exception) {
            // Any failure while building the file or intents is logged, and no activity is
            // started.
            Log.e("DeepLinkWebviewPresenter", "Error opening chooser", e)
        }
    }

    override fun openImagesFiles() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        // The gallery-only path creates no temp file, so mCapturedImageURI keeps its previous
        // value.
        navigator?.requireBaseView()?.startMyActivityForResult(
            intent, FILE_CHOOSER_RESULT_CODE,
        )
    }

    private fun handleUploadMessages(requestCode: Int, resultCode: Int, intent: Intent?) {
        // When the result is not OK, results stays null and the callback receives null, which
        // reports that nothing was chosen.
        var results: Array<Uri?>? = null
        if (resultCode == Activity.RESULT_OK) {
            // A successful camera capture can return no intent or an empty intent, because the
            // photo was already written to mCapturedImageURI.
            if (intent == null) {
                //Capture Photo if no image available
                results = arrayOf(mCapturedImageURI)
            } else {
                try {
                    if (intent.clipData == null && intent.dataString == null) {
                        results = arrayOf(mCapturedImageURI)
                    } else {
                        val dataString = intent.dataString
                        val clipData = intent.clipData
                        // Multiple selections arrive as clip items, and each item's Uri is copied
                        // in order.
                        if (clipData != null) {
                            results = arrayOfNulls(clipData.itemCount)
                            for (i in 0 until clipData.itemCount) {
                                val item = clipData.getItemAt(i)
                                results[i] = item.uri
                            }
                        }
                        // When a data string is present, that single Uri replaces any clip items
                        // gathered above.
                        if (dataString != null) {
                            results = arrayOf(Uri.parse(dataString))
                        }
                    }
                } catch (e: Exception) {
                    Log.e("DeepLinkWebviewPresenter", "Error handling upload messages", e)
                }
            }
        }
        // Null Uris are dropped before delivery. For example, a capture whose Uri is null yields
        // an empty array.
        this.mUploadMessages?.onReceiveValue(results?.filterNotNull()?.toTypedArray())
        // Clearing the callback makes later results be ignored until the page opens a new file
        // chooser.
        this.mUploadMessages = null
    }

    companion object {
        /**
         * Both the chooser path and the gallery-only path use this request code.
         */
        private const val FILE_CHOOSER_RESULT_CODE = 1014
    }
}
