/*
 * Fetches an owner registration URL from the server, turns it into a QR code and lets the user
 * save that image to the device gallery. initData starts the request while a progress dialog is
 * shown, and onComplete closes the dialog whether the call succeeds or fails. Only a successful
 * response with non-blank data reaches qrCode. qrCode builds an 800 by 800 bitmap at
 * error-correction level H, shows it, and only then wires the save button, so tapping save before
 * that does nothing. Saving goes through MediaStore, with one path for Android 10 and later and
 * another for older releases.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog
import com.galdelin.hzb.driver.common.http.MKCallback
import com.galdelin.hzb.driver.common.http.MKClient
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.databinding.ActivityAgreementQrCodeBinding
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.login.bean.VerifySmsPOJO
import com.galdelin.hzb.driver.module.mine.bean.DriveMedalInfo
import me.drakeet.multitype.MultiTypeAdapter

class AgreementQrCodeActivity : BaseViewBindingActivity<ActivityAgreementQrCodeBinding>() {

    var mAdapter: MultiTypeAdapter? = null
    var mItems: ArrayList<DriveMedalInfo> = arrayListOf()
    var qrCodeUrl: String = "" //二维码的地址

    companion object {
        /**
         * Starts the screen with an explicit intent and no extras, because everything it shows
         * comes from the network request.
         */
        fun runActivity(activity: Activity) {
            activity.startActivity(Intent(activity, AgreementQrCodeActivity::class.java))
        }
    }

    override fun onCreateViewBinding(): ActivityAgreementQrCodeBinding {
        return ActivityAgreementQrCodeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        //获取二维码的地址
        getDownloadService()
    }

    /**
     * 生成二维码图片并展示
     */
    private fun qrCode(qrCodeUrl:String){
        //生成二维码图片
        val qrCodeBitmap = createQRCodeBitmap(qrCodeUrl, 800, 800, errorCorrectionLevel = "H")
        //展示二维码
        mViewBinding.qrCodeImageView.setImageBitmap(qrCodeBitmap)

        //点击保存图片
        mViewBinding.saveImageView.setOnClickListener {
            // The bitmap is captured by this listener when qrCode runs; if generation returned
            // null, the tap silently does nothing.
            if (qrCodeBitmap != null) {
                if (saveBitmapGallery(this,qrCodeBitmap)) {
                    ToastUtil.showShortToast(this,"保存到相册成功!")
                } else {
                    ToastUtil.showShortToast(this,"保存到相册失败!")
                }
            }
        }
    }

    /**
     * 保存到相册
     */
    private fun saveBitmapGallery(context: Context, bitmap: Bitmap): Boolean {
        // From Android 10 (API 29) the image is inserted as a MediaStore row and its bytes are
        // written through the returned Uri; a null row or a null stream reports failure as false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            val insertUri = context.contentResolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: return false
            // use closes the stream after compressing, including on the early return inside the
            // block.
            context.contentResolver.openOutputStream(insertUri).use { outputStream ->
                if (outputStream == null) {
                    return false
                }
                // 100 is the highest JPEG quality; the result of compress is not checked, so
                // reaching this line returns true.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                return true
            }
        } else {
            // On older releases insertImage returns the new image's Uri as a string or null, so a
            // non-null result counts as success.
            return MediaStore.Images.Media.insertImage(
                context.contentResolver,
                bitmap, "title", "desc"
            ) != null
        }
    }
    /**
     * 生成二维码Bitmap
     *
     * @param content 内容
     * @param width 图片宽度
     * @param height 图片高度
     * @param characterSet 字符集/字符转码格式 （支持格式:[CharacterSetECI]）。传空字符串时，zxing源码默认使用 "ISO-8859-1"
     * @param errorCorrectionLevel 容错级别 （支持级别:[ErrorCorrectionLevel]）。传空字符串时，zxing源码默认使用 "L"
     * @param margin 空白边距 （可修改，要求:整型且>=0），sdk默认为1；
     * @param colorBlack 黑色色块的自定义颜色值
     * @param colorWhite 白色色块的自定义颜色值
     * 容错级别有四级：L (7%)、M (15%)、Q (25%)、H (30%)，代表该二维码最多损坏7%、15%、25%、30%的时候仍可被识别。4个等级所能包含的字符数介绍如下：
     * 最高H达1269，位数表示： 数字127， 字母77， 汉字26。
     * @return 二维码Bitmap，内容为空、宽高小于0或生成失败时返回null
     */
    fun createQRCodeBitmap(content: String, width: Int, height: Int,
        characterSet: String="UTF-8",
        errorCorrectionLevel: String="M",
        margin: String="1",
        colorBlack: Int=Color.BLACK,
        colorWhite: Int=Color.WHITE): Bitmap? {
        // 字符串内容判空
        if (content.isBlank()) {
            // A blank string, such as one made only of spaces, is rejected before any encoding
            // work.
            return null
        }
        // 宽和高>=0
        if (width < 0 || height < 0) {
            // Negative sizes are rejected here; zero passes this check and goes on to the encoder.
            return null
        }
        // Only WriterException from encoding is caught and turned into a null return; any other
        // exception reaches the caller.
        try {
            /** 1.设置二维码相关配置 */
            val hints = java.util.HashMap<EncodeHintType, String>()
            // 字符转码格式设置
            if (!characterSet.isBlank()) {
                // Each hint is added only when its string is non-blank, so an empty argument lets
                // zxing fall back to its own default for that setting.
                hints[EncodeHintType.CHARACTER_SET] = characterSet
            }
            // 容错级别设置
            if (!errorCorrectionLevel.isBlank()) {
                hints[EncodeHintType.ERROR_CORRECTION] = errorCorrectionLevel
            }
            // 空白边距设置
            if (!margin.isBlank()) {
                hints[EncodeHintType.MARGIN] = margin
            }
            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            val pixels = IntArray(width * height)
            // Pixels are stored row by row: for the 800 by 800 image built in qrCode the array
            // holds 640,000 values, and the module at x 3, y 2 lands at index 2 * 800 + 3 = 1603.
            for (y in 0 until height) {
                for (x in 0 until width) {
                    //bitMatrix.get(x,y)方法返回true是黑色色块，false是白色色块
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = colorBlack//黑色色块像素设置
                    } else {
                        pixels[y * width + x] = colorWhite//白色色块像素设置
                    }
                }
            }
            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,之后返回Bitmap对象 */
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // An offset of 0 and a stride equal to width match the row-major layout filled above.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * 获取二维码的地址
     */
    private fun getDownloadService() {
        CustomProgressDialog.showLoading(this)
        // The request runs asynchronously through enqueue, and the loading dialog shown just
        // before it is closed in onComplete.
        MKClient.getDownloadService()
            .getOwnerRegisterUrl(TAG)
            .enqueue(object : MKCallback<VerifySmsPOJO>() {
                override fun onSuccess(reg: VerifySmsPOJO?) {
                    // A null response or blank data counts as having no URL, so the user sees a
                    // toast instead of a code.
                    if (reg != null && reg.data.isNotBlank()) {
                        qrCode(reg.data)
                    } else {
                        ToastUtil.showShortToast(this@AgreementQrCodeActivity,"二维码地址为空")
                    }
                }

                override fun onFail(errorMsg: String, code: Int) {
                    Log.e(TAG, "getOwnerRegisterUrl onFail: $errorMsg code $code")
                    // The error message from the callback is shown to the user unchanged.
                    ToastUtil.showShortToast(this@AgreementQrCodeActivity,errorMsg)
                }

                override fun onComplete() {
                    Log.d(TAG, "getOwnerRegisterUrl onComplete")
                    CustomProgressDialog.stopLoading()
                }
            })
    }
}
