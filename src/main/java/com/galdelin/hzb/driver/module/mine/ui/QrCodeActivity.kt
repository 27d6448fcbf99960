/*
 * Shows the signed-in driver's card with a QR code for a link that carries the driver id, and lets
 * the user save that code to the gallery. initData reads the id, phone number, avatar and name
 * from MMKV storage and fills the views. It then renders the QR code into a Bitmap with
 * createQRCodeBitmap and binds the save button to saveBitmapGallery, whose result is reported in a
 * toast. onClick and onItemClick only write log lines.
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
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.util.MMKVManager
import com.galdelin.hzb.driver.common.util.PhoneUtils
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.databinding.ActivityQrCodeBinding
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.mine.bean.DriveMedalInfo
import com.moor.imkf.utils.LogUtils

import me.drakeet.multitype.MultiTypeAdapter

/**
 * 二维码扩展码
 */
class QrCodeActivity : BaseViewBindingActivity<ActivityQrCodeBinding>(), View.OnClickListener,
    OnItemClickListener {


    override fun onCreateViewBinding(): ActivityQrCodeBinding {
        return ActivityQrCodeBinding.inflate(layoutInflater);
    }

    override fun initView() {
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // The id read here becomes the driverId query parameter of the QR link below.
        val mDriverId = MMKVManager.get().decodeInt("driver_id")
        val maskedPhone = MMKVManager.get().decodeString("user_mobile")
        val headerPortrait = MMKVManager.get().decodeString("header_portrait")
        val driverName = MMKVManager.get().decodeString("driver_name")
        mViewBinding.driverPhone.text = PhoneUtils.maskPhoneNumber(maskedPhone)
        Glide.with(this)
            .load(headerPortrait)
            .placeholder(R.drawable.ic_avatar)
            .apply(RequestOptions().transform(RoundedCorners(20)))//圆角半径视具体视图而定
            .into(mViewBinding.ivHeaderPortrait)
        mViewBinding.carCaptionName.text = driverName

        // This produces an 800×800 ARGB bitmap, which means a 640,000-entry pixel array. Level "H"
        // lets the code survive about 30% damage, and the margin is 1 module. The result is null
        // if encoding fails.
        var mBitmap = createQRCodeBitmap(
            "https://app.driver-portal.example/mini-operator-add?driverId=${mDriverId}",
            800, 800,
            "UTF-8",
            "H", "1", Color.BLACK, Color.WHITE
        )
        //将图片放在iv上
        mViewBinding.qrCodeImageView.setImageBitmap(mBitmap)
        // The click listener captures mBitmap. If generation returned null, tapping does nothing.
        mViewBinding.saveImageView.setOnClickListener {
            //点击保存图片
            if (mBitmap != null) {
                if (saveBitmapGallery(this, mBitmap)) {
                    ToastUtil.showShortToast(
                        this,
                        "保存到相册成功!"
                    )

                } else {
                    ToastUtil.showShortToast(
                        this,
                        "保存到相册失败!"
                    )
                }
            }
        }
    }

    /**
     * 保存图片到系统相册
     */
    private fun saveBitmapGallery(context: Context, bitmap: Bitmap): Boolean {
        // On Android 10 and later, an empty MediaStore row is inserted and the JPEG is written
        // through its stream. Older versions use insertImage, which returns null on failure.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The ContentValues are empty, so no display name or MIME type is set on the new row.
            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues()
            )
            uri?.let { uri1 ->
                context.contentResolver.openOutputStream(uri1).use { os ->
                    os?.let {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                        // True is returned once the stream opened and compress has run. A null Uri
                        // or a null stream returns false.
                        return true
                    } ?: return false
                }
            } ?: return false
        } else {
            return MediaStore.Images.Media.insertImage(
                context.contentResolver,
                bitmap,
                "title",
                "desc"
            ) != null
        }
    }
    /**
     * 生成二维码图片
     *
     * @param content              二维码的内容
     * @param width                宽
     * @param height               高
     * @param characterSet         编码
     * @param errorCorrectionLevel 容错等级
     * @param margin               边框大小
     * @param colorBlack           黑色部分颜色
     * @param colorWhite           白色部分颜色
     * @return 二维码图
     */
    fun createQRCodeBitmap(
        content: String, width: Int, height: Int,
        characterSet: String = "UTF-8",
        errorCorrectionLevel: String = "M",
        margin: String = "1",
        colorBlack: Int = Color.BLACK,
        colorWhite: Int =  Color.WHITE
    ): Bitmap? {
        // 字符串内容判空
        if (content.isBlank()) return null

        // 宽和高>=0
        if (width < 0 || height < 0) return null

        // ZXing reads the error-correction and margin hints from their string form, so "H" and "1"
        // are accepted as given. A blank string leaves that hint out and ZXing uses its default.
        try {
            /** 1.设置二维码相关配置 */
            val hints = HashMap<EncodeHintType, Any>()
            // 字符转码格式设置
            if (!characterSet.isBlank()) {
                hints[EncodeHintType.CHARACTER_SET] = characterSet
            }
            // 容错率设置
            if (!errorCorrectionLevel.isBlank()) {
                hints[EncodeHintType.ERROR_CORRECTION] = errorCorrectionLevel
            }
            // 空白边距设置
            if (!margin.isBlank()) {
                hints[EncodeHintType.MARGIN] = margin
            }
            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            val bitMatrix = QRCodeWriter().encode(
                content, BarcodeFormat.QR_CODE, width, height, hints
            )

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            val pixels = IntArray(width * height)
            // The fill is row-major: pixel (x, y) goes to index y*width + x. For example, (3, 2)
            // in an 800-wide image lands at 1603.
            for (y in 0 until height) {
                for (x in 0 until width) {
                    //bitMatrix.get(x,y)方法返回true是黑色色块，false是白色色块
                    if (bitMatrix.get(x, y)) {
                        //黑色色块像素设置
                        pixels[y * width + x] = colorBlack
                    } else {
                        pixels[y * width + x] = colorWhite
                    }
                }
            }

            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象 */
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Offset 0 and stride width match the row-major layout of the pixels array, so each
            // row maps onto one bitmap row.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap

        } catch (e: WriterException) {
            e.printStackTrace()
        }

        // This is reached only after a WriterException has been caught and printed.
        return null
    }


    override fun onClick(v: View?) {
        // Only the tv_right id is handled. Any other view, or a null view, falls through without
        // effect.
        when (v?.id) {
            R.id.tv_right -> {
                LogUtils.d("onClick", "摘下");

            }
        }
    }

    var mAdapter: MultiTypeAdapter? = null

    var mItems = ArrayList<DriveMedalInfo>()

    override fun onItemClick(view: View?, position: Int) {
        when (view!!.id) {
            R.id.wear_tv -> {

                LogUtils.d("onItemClick", "wearMedal" + mItems + "[position].id");
            }
        }
    }

    companion object {
        /**
         * No extras are passed, because initData takes everything it shows from MMKV storage.
         */
        fun runActivity(activity: Activity) {
            activity.startActivity(Intent(activity, QrCodeActivity::class.java))
        }
    }
}
