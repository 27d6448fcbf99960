/*
 * Runs a form for creating or editing a vehicle driving-licence record, with mData, a
 * VehicleLicenseRequest, as the one object that pickers, photo uploads, OCR results and the final
 * submit all write into. initData reads the launch extras, starts a detail fetch when editing,
 * fills picker choices from local LitePal tables, then wires click handlers and text watchers. A
 * tapped image slot sets photoType and starts an upload through PhotoUtil, or through
 * CameraActivity and OssService; the URL returns in onUploadSuccess, and the two licence pages
 * then go to a server OCR call whose answer fills form fields. submit checks required values in a
 * fixed order, copies typed text into mData and posts it through saveVehicleLicense.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog
import com.galdelin.hzb.driver.common.http.MKCallback
import com.galdelin.hzb.driver.common.http.MKClient
import com.galdelin.hzb.driver.common.util.PhoneUtils
import com.galdelin.hzb.driver.common.util.PhotoUtil
import com.galdelin.hzb.driver.common.util.TimeUtils
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.common.util.Utils
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity
import com.galdelin.hzb.driver.databinding.ActivityUpdateDriveLicenseBinding
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.config.ConfigUtil
import com.galdelin.hzb.driver.module.config.VehicleLengthBean
import com.galdelin.hzb.driver.module.config.VehicleTypeBean
import com.galdelin.hzb.driver.module.cstmcamera.camera.CameraActivity
import com.galdelin.hzb.driver.module.mine.bean.UpdateNotifyResponse
import com.galdelin.hzb.driver.module.mine.bean.VehicleLicenseRequest
import com.galdelin.hzb.driver.module.mine.bean.VehicleLicenseResponse
import com.galdelin.hzb.driver.module.oss.OssService
import com.galdelin.hzb.driver.module.verify.bean.DownloadFileBean
import com.galdelin.hzb.driver.module.verify.bean.EnergyTypeBean
import com.galdelin.hzb.driver.module.verify.bean.UseTypeBean
import com.galdelin.hzb.driver.module.verify.bean.VehicleLicenseInfoPOJO
import com.galdelin.hzb.driver.module.verify.bean.VehiclePlateColorBean
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean
import com.moor.imkf.utils.LogUtils
import java.util.Calendar
import java.util.Date
import org.apache.commons.lang.StringUtils
import org.litepal.LitePal

/**
 * Implements UploadImageListener so PhotoUtil and OssService can report a finished upload back to
 * this screen. The picked slot is stored in photoType before the upload starts, and
 * onUploadSuccess routes the returned URL by that value.
 */
class UpdateDriveLicenseActivity : BaseViewBindingActivity<ActivityUpdateDriveLicenseBinding>(), UploadImageListener {

    /**
     * Read from the launch extras. queryVehicleDetail sends it as the lookup id, and submit copies
     * it into mData before posting.
     */
    private var verificationId: String? = null
    /**
     * When true, initData calls queryVehicleDetail so the form starts from the stored record
     * instead of blank fields.
     */
    private var isEdit = false
    private var carType: String? = null
    /**
     * Compared only as strings. "4" makes the loaded record editable and shows the submit button.
     * "1" hides every image delete icon in reLoadPic.
     */
    private var reviewStatus: String? = null

    private var mDownloadFileBeans: ArrayList<DownloadFileBean>? = null
    /**
     * Bean lists loaded from LitePal. Each matching label list below is filled in the same order,
     * so a picker index options1 also selects the bean whose value goes into mData.
     */
    private var mUseTypeBeans: ArrayList<UseTypeBean>? = null
    private var mVehicleTypeBeans: ArrayList<VehicleTypeBean>? = null
    private var mVehicleLengthBeans: ArrayList<VehicleLengthBean>? = null
    private var mVehiclePlateColorBeans: ArrayList<VehiclePlateColorBean>? = null
    private var mEnergyTypeBeans: ArrayList<EnergyTypeBean>? = null
    private var mRect: Rect? = null

    /**
     * Image slot that the next finished upload fills: 1 licence front page, 2 licence back page, 3
     * annual inspection page, 4 people-and-vehicle photo. The four image click handlers set it,
     * and onUploadSuccess reads whatever value it holds when the callback arrives.
     */
    private var photoType = 1
    /**
     * The one request object built up across the whole screen. submit validates it, and
     * saveVehicleLicense posts it unchanged.
     */
    private var mData = VehicleLicenseRequest()
    /**
     * Picker labels for use type. mUseTypeMap maps each label back to its code, so the picker
     * handler can store the code after the user picks a label.
     */
    private val mUseTypeList = ArrayList<String>()
    private val mUseTypeMap = HashMap<String, String>()
    private val mVehicleLengthList = ArrayList<String>() // 车长
    private val mVehiclePlateColorList = ArrayList<String>() // 车牌颜色
    private val mEnergyTypeList = ArrayList<String>() // 能源类型
    private val mVehicleTypeList = ArrayList<String>()
    private val mOwnerType = ArrayList<String>()
    /**
     * Set only by filterVehicleType, and only for labels ending in 牵引车 or 半挂车.
     * ocrVehicleSideLicense reads it to choose how the total weight is worked out.
     */
    private var vehicleType: String? = null //车辆类型
    /**
     * Set from the launch extra and written into mData in initData. Front-page OCR and submit
     * later overwrite mData.vehicleCategory based on the plate or the shown category label.
     */
    private var vehicleCategory: String? = null //车辆类别：1 主车，2 挂车
    private var vehicleId: String? = null
    /**
     * Compared against "extra_from_trailer_car" in handlingTrailer and onClick to hide
     * trailer-irrelevant rows and prefill the energy type.
     */
    private var extraToCar: String? = null /*从拖车过来*/
    /**
     * Integer sum from addWeight, kept between the branches of the back-page OCR callback so it
     * can be stored as totalWeight and logged.
     */
    private var computeTotalWeight = 0

    override fun onCreateViewBinding() = ActivityUpdateDriveLicenseBinding.inflate(layoutInflater)

    companion object {
        // Every extra key written here must match a key read in initData. A null isEdit is stored
        // as a null extra, and getBooleanExtra then falls back to false, so no detail fetch
        // happens.
        fun runActivity(
            activity: Activity,
            verificationId: String?,
            isEdit: Boolean?,
            carType: String?,
            reviewStatus: String?,
            vehicleCategory: String?,
            vehicleId: String?
        ) {
            val intent = Intent(activity, UpdateDriveLicenseActivity::class.java)
            intent.putExtra("verificationId", verificationId)
            intent.putExtra("is_edit", isEdit)
            intent.putExtra("carType", carType)
            intent.putExtra("vehicleCategory", vehicleCategory)
            intent.putExtra("reviewStatus", reviewStatus)
            intent.putExtra("vehicleId", vehicleId)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
    }

    /**
     * Reads the launch extras, then runs its steps in order. The detail fetch is only enqueued
     * here; its callback later reads mUseTypeList, which initOptionData fills further down this
     * method.
     */
    override fun initData() {
        verificationId = intent.getStringExtra("verificationId")
        LogUtils.d("verificationId = $verificationId")
        isEdit = intent.getBooleanExtra("is_edit", false)
        LogUtils.d("verificationId isEdit = $isEdit")
        carType = intent.getStringExtra("carType")
        LogUtils.d("carType = $carType")
        vehicleCategory = intent.getStringExtra("vehicleCategory")
        LogUtils.d("vehicleCategory = $vehicleCategory")
        // Only "1" and "2" set the title, the category label and mData.vehicleCategory. Any other
        // value, including null, leaves the layout defaults and mData.vehicleCategory untouched.
        when {
            vehicleCategory == "1" -> {
                mViewBinding.toolbar.tvTitle.text = "主车行驶证"
                mViewBinding.tvVehicleCategory.text = "主车"
                mData.vehicleCategory = "1"
            }
            vehicleCategory == "2" -> {
                mViewBinding.toolbar.tvTitle.text = "挂车行驶证"
                mViewBinding.tvVehicleCategory.text = "挂车"
                mData.vehicleCategory = "2"
            }
        }
        reviewStatus = intent.getStringExtra("reviewStatus")
        LogUtils.d("reviewStatus = $reviewStatus")
        vehicleId = intent.getStringExtra("vehicleId")
        LogUtils.d("vehicleId = $vehicleId")

        // mData.vehicleId is set only for a non-empty id, so a create flow posts whatever default
        // the request object holds.
        if (!Utils.isEmpty(vehicleId)) {
            mData.vehicleId = vehicleId
        }

        // The detail fetch sets mData from the server record. It also writes useType, which
        // overrides the default "3" that onClick sets a moment later.
        if (isEdit) {
            queryVehicleDetail()
        }

        initOptionData()

        onClick()

        // 从拖车过来处理拖车不需要填写的数据
        handlingTrailer()

        // 添加editText的限制监听
        editTextChangeListener()

    }

    // 从拖车过来处理拖车不需要填写的数据
    private fun handlingTrailer() {
        // When the trailer marker matches, the category row, its divider and the trailer-number
        // divider are hidden. In all other cases the layout is left unchanged.
        if (extraToCar == "extra_from_trailer_car") {
            mViewBinding.vehicleCategoryRl.visibility = View.GONE
            mViewBinding.vehicleCategoryView.visibility = View.GONE
            mViewBinding.trailernoView.visibility = View.GONE
        }
    }

    /**
     * Fills the picker label lists from the LitePal tables. An empty table leaves its list empty,
     * and the matching click handler then returns without opening a picker.
     */
    private fun initOptionData() {
        mDownloadFileBeans = LitePal.findAll(DownloadFileBean::class.java) as ArrayList<DownloadFileBean>

        mUseTypeBeans = LitePal.findAll(UseTypeBean::class.java) as ArrayList<UseTypeBean>
        mOwnerType.add("自有")
        mOwnerType.add("租赁")
        // If two use-type rows share a label, the map keeps the value from the later row, while
        // the label list holds both entries.
        if (!mUseTypeBeans.isNullOrEmpty()) {
            for (bean in mUseTypeBeans!!) {
                mUseTypeList.add(bean.label)
                mUseTypeMap[bean.label] = bean.value
            }
        }

        mVehicleTypeBeans = LitePal.findAll(VehicleTypeBean::class.java) as ArrayList<VehicleTypeBean>
        if (!mVehicleTypeBeans.isNullOrEmpty()) {
            for (bean in mVehicleTypeBeans!!) {
                mVehicleTypeList.add(bean.label)
            }
        }

        mVehiclePlateColorBeans = LitePal.findAll(VehiclePlateColorBean::class.java) as ArrayList<VehiclePlateColorBean>
        if (!mVehiclePlateColorBeans.isNullOrEmpty()) {
            for (bean in mVehiclePlateColorBeans!!) {
                mVehiclePlateColorList.add(bean.label)
            }
        }
        mVehicleLengthBeans = LitePal.findAll(VehicleLengthBean::class.java) as ArrayList<VehicleLengthBean>
        if (!mVehicleLengthBeans.isNullOrEmpty()) {
            for (bean in mVehicleLengthBeans!!) {
                mVehicleLengthList.add(bean.label)
            }
        }
        mEnergyTypeBeans = LitePal.findAll(EnergyTypeBean::class.java) as ArrayList<EnergyTypeBean>
        if (!mEnergyTypeBeans.isNullOrEmpty()) {
            for (bean in mEnergyTypeBeans!!) {
                mEnergyTypeList.add(bean.label)
            }
        }

    }

    /**
     * Registers every click handler. It also sets the default use type "货运" / "3" and, for the
     * trailer flow, the energy type "无" / "11", each time it runs.
     */
    private fun onClick() {

        mViewBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        // An empty URL, including one cleared by the delete icon in reLoadPic, starts an upload
        // with this activity as the listener. A stored URL opens a full preview instead. The other
        // three image slots follow the same pattern with their own photoType and URL.
        mViewBinding.ivVehicleLicenseFront.setOnClickListener {
            photoType = 1
            if (Utils.isEmpty(mData.vehicleLicenseFrontUrl)) {
                PhotoUtil.get().upload(this@UpdateDriveLicenseActivity, this@UpdateDriveLicenseActivity)
            } else {
                PhotoPreviewActivity.runActivity(this, PhotoItemBean(mData.vehicleLicenseFrontUrl))
            }
        }

        mViewBinding.ivVehicleLicenseBack.setOnClickListener {
            photoType = 2
            if (Utils.isEmpty(mData.vehicleLicenseBackUrl)) {
                PhotoUtil.get().upload(this@UpdateDriveLicenseActivity, this@UpdateDriveLicenseActivity)
            } else {
                PhotoPreviewActivity.runActivity(this, PhotoItemBean(mData.vehicleLicenseBackUrl))
            }
        }

        mViewBinding.ivInspectAnnuallyPic.setOnClickListener {
            photoType = 3
            if (Utils.isEmpty(mData.inspectAnnuallyUrl)) {
                PhotoUtil.get().upload(this@UpdateDriveLicenseActivity, this@UpdateDriveLicenseActivity)
            } else {
                PhotoPreviewActivity.runActivity(this, PhotoItemBean(mData.inspectAnnuallyUrl))
            }
        }

        mViewBinding.ivPeopleAndVehicles.setOnClickListener {
            photoType = 4
            if (Utils.isEmpty(mData.peopleVehiclePic)) {
                PhotoUtil.get().upload(this@UpdateDriveLicenseActivity, this@UpdateDriveLicenseActivity)
            } else {
                PhotoPreviewActivity.runActivity(this, PhotoItemBean(mData.peopleVehiclePic))
            }
        }

        // 车辆类型
        mViewBinding.tvVehicletype.setOnClickListener {
            // Utils.isEmpty is given the label list, so an empty vehicle-type table means a tap
            // does nothing.
            if (Utils.isEmpty(mVehicleTypeList)) {
                return@setOnClickListener
            }
            // options1 indexes both mVehicleTypeList and mVehicleTypeBeans, which relies on
            // initOptionData adding labels in bean order. filterVehicleType then updates
            // vehicleType for the back-page weight logic.
            chooseOption("车辆类型", mVehicleTypeList) { options1: Int, options2: Int, options3: Int, v: View? ->
                val type = mVehicleTypeList[options1]
                mViewBinding.tvVehicletype.text = type

                mData.vehicleTypeCode = mVehicleTypeBeans!![options1].value
                filterVehicleType(type)
            }
        }

        // 使用性质
        mViewBinding.tvUsetype.text = "货运"
        // A code stored with no picker action, so submit's use-type check passes even if the user
        // never opens this picker.
        mData.useType = "3"

        mViewBinding.tvUsetype.setOnClickListener {
            if (Utils.isEmpty(mUseTypeList)) {
                return@setOnClickListener
            }
            // The label is turned back into a code through mUseTypeMap. The label comes from the
            // same table, so the lookup finds the value that initOptionData stored.
            chooseOption("使用性质", mUseTypeList) { options1: Int, options2: Int, options3: Int, v: View? ->
                val useType = mUseTypeList[options1]
                mViewBinding.tvUsetype.text = useType
                mData.useType = mUseTypeMap[useType]
            }
        }

        // 注册日期
        mViewBinding.tvRegistertime.setOnClickListener {
            val minCalendar = Calendar.getInstance()
            minCalendar.time = Date()
            minCalendar.add(Calendar.YEAR, -50)
            val maxCalendar = Calendar.getInstance()
            maxCalendar.time = Date()
            maxCalendar.add(Calendar.YEAR, 0)

            // The register-date picker is given no start bound and an end bound of today. The
            // chosen Date is stored as its epoch milliseconds in string form, for example a
            // getTime() of 1234567890000 becomes "1234567890000".
            chooseDate("选择注册日期", null, maxCalendar) { date, v ->
                mViewBinding.tvRegistertime.text = TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                mData.registerTime = "" + date.time
            }
        }

        // 行驶证过期时间
        mViewBinding.etDrivingLicenseExpirationDate.setOnClickListener {
            val minCalendar = Calendar.getInstance()
            minCalendar.time = Date()
            minCalendar.add(Calendar.YEAR, 0)
            val maxCalendar = Calendar.getInstance()
            maxCalendar.time = Date()
            maxCalendar.add(Calendar.YEAR, 50)

            // The expiry picker is given a start bound of today and no end bound, so only present
            // or future dates can be picked. The value is stored as epoch milliseconds, like the
            // register date.
            chooseDate("选择行驶证过期日期", minCalendar, null) { date, v ->
                mViewBinding.etDrivingLicenseExpirationDate.text = TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                mData.expireTime = "" + date.time
            }
        }

        // 发证日期
        mViewBinding.tvIssuetime.setOnClickListener {
            val minCalendar = Calendar.getInstance()
            minCalendar.time = Date()
            minCalendar.add(Calendar.YEAR, -50)
            val maxCalendar = Calendar.getInstance()
            maxCalendar.time = Date()
            maxCalendar.add(Calendar.YEAR, 0)

            // The issue-date picker has the same range as the register date: no start bound and an
            // end bound of today.
            chooseDate("选择发证日期", null, maxCalendar) { date, v ->
                mViewBinding.tvIssuetime.text = TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                mData.issueTime = "" + date.time
            }
        }

        // 能源类型
        if (extraToCar == "extra_from_trailer_car") {
            // 能源类型填充
            mViewBinding.tvEnergytype.text = "无"
            // Prefilled only for the trailer flow. Because energyType is then non-empty, submit's
            // energy check passes without the user picking.
            mData.energyType = "11"
        }
        mViewBinding.tvEnergytype.setOnClickListener {
            if (Utils.isEmpty(mEnergyTypeList)) {
                return@setOnClickListener
            }
            chooseOption("车辆能源类型", mEnergyTypeList) { options1: Int, options2: Int, options3: Int, v: View? ->
                mViewBinding.tvEnergytype.text = mEnergyTypeList[options1]
                // Stores the bean value at the picked index, not the label shown in the view.
                mData.energyType = mEnergyTypeBeans!![options1].value
            }
        }

        // 车牌颜色
        mViewBinding.tvVehiclecolor.setOnClickListener {
            if (Utils.isEmpty(mVehiclePlateColorList)) {
                return@setOnClickListener
            }
            chooseOption("车牌颜色", mVehiclePlateColorList) { options1: Int, options2: Int, options3: Int, v: View? ->
                mViewBinding.tvVehiclecolor.text = mVehiclePlateColorList[options1]
                mData.vehiclePlateColorCode = mVehiclePlateColorBeans!![options1].value
            }
        }

        // 车长
        mViewBinding.tvVehicletotallength.setOnClickListener {
            if (Utils.isEmpty(mVehicleLengthList)) {
                return@setOnClickListener
            }
            chooseOption("车长", mVehicleLengthList) { options1: Int, options2: Int, options3: Int, v: View? ->
                val vehicleTotalLength = mVehicleLengthList[options1]
                mViewBinding.tvVehicletotallength.text = vehicleTotalLength
                // Unlike the other pickers, the vehicle total length stores the label text itself
                // in mData, not a bean value.
                mData.vehicleTotalLength = vehicleTotalLength
            }
        }

        // 车辆所有人类型：自有 / 租赁
        mViewBinding.tvVehicleOwn.setOnClickListener { chooseYES() }
        mViewBinding.tvVehicleLease.setOnClickListener { chooseNO() }

        mViewBinding.btnSubmit.setOnClickListener { submit() }
    }

    /**
     * Adds the same kind of watcher to all four weight fields. Each change passes the field and
     * its new text to Utils.retain4Places. afterTextChanged only parses and logs the value, so
     * mData picks up these fields only when submit reads their text. Programmatic setText calls
     * from OCR and from the detail load also fire these watchers.
     */
    private fun editTextChangeListener() {
        mViewBinding.etVehicleweight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var temp = s.toString()
                Utils.retain4Places(mViewBinding.etVehicleweight, temp)
            }

            override fun afterTextChanged(s: Editable) {
                val calPrice = Utils.retainFourPlaces(Utils.parseStringToDouble(s.toString()))
                Log.d("质量", " $calPrice")
            }
        })

        mViewBinding.etTotalWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var temp = s.toString()
                Utils.retain4Places(mViewBinding.etTotalWeight, temp)
            }

            override fun afterTextChanged(s: Editable) {
                val calPrice = Utils.retainFourPlaces(Utils.parseStringToDouble(s.toString()))
                Log.d("质量", "  $calPrice")
            }
        })

        mViewBinding.etQasiTractionWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var temp = s.toString()
                Utils.retain4Places(mViewBinding.etQasiTractionWeight, temp)
            }

            override fun afterTextChanged(s: Editable) {
                val calPrice = Utils.retainFourPlaces(Utils.parseStringToDouble(s.toString()))
                Log.d("质量", " $calPrice")
            }
        })

        mViewBinding.etLoadweight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var temp = s.toString()
                Utils.retain4Places(mViewBinding.etLoadweight, temp)
            }

            override fun afterTextChanged(s: Editable) {
                val calPrice = Utils.retainFourPlaces(Utils.parseStringToDouble(s.toString()))
                Log.d("质量", " $calPrice")
            }
        })
    }

    // 监听键盘遮挡
    private fun updateScrollView() {
        mViewBinding.nestedscrollview.getViewTreeObserver().addOnGlobalLayoutListener {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            if (mRect != null && mRect!!.left == rect.left && mRect!!.top == rect.top
                && mRect!!.right == rect.right && mRect!!.bottom == rect.bottom
            ) {
                return@addOnGlobalLayoutListener
            }
            mRect = rect
            val screenHeight = resources.displayMetrics.heightPixels
            val softHeight = screenHeight - rect.bottom
            val layoutParams: RelativeLayout.LayoutParams =
                mViewBinding.nestedscrollview.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, softHeight)
            mViewBinding.nestedscrollview.requestLayout()
        }
    }

    // 车辆所有人：自有
    private fun chooseYES() {
        mViewBinding.tvVehicleLease.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this,
                R.mipmap.cell_off
            ),
            null,
            null,
            null
        )
        mViewBinding.tvVehicleOwn.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this,
                R.mipmap.cell_on
            ),
            null,
            null,
            null
        )

        mData.ownerType = "1"
    }

    // 车辆所有人：租赁
    private fun chooseNO() {
        mViewBinding.tvVehicleLease.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this,
                R.mipmap.cell_on
            ),
            null,
            null,
            null
        )
        mViewBinding.tvVehicleOwn.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this,
                R.mipmap.cell_off
            ),
            null,
            null,
            null
        )

        mData.ownerType = "0"
    }

    // 图片上传回调
    override fun onUploadSuccess(imageUrl: String) {
        // Runs on the main thread because it touches views. A result that arrives after the
        // activity has begun finishing is dropped, and a photoType outside 1..4 is ignored.
        runOnUiThread {
            if (isFinishing) return@runOnUiThread
            when (photoType) {
                1 -> {
                    // 上传 行驶证正页
                    setVehicleLicenseFront(imageUrl)
                }
                2 -> {
                    // 上传 行驶证副页
                    setVehicleLicenseBack(imageUrl)
                }
                3 -> {
                    // 上传 年检页
                    setInspectionValidityPeriodFront(imageUrl)
                }
                4 -> {
                    // 上传 人车合照
                    setPeopleAndVehicles(imageUrl)
                }
            }
        }
    }

    override fun onUploadFailed(errorMsg: String) {
        // Only shows the message. photoType and mData stay as they were, so tapping the slot again
        // retries the upload.
        runOnUiThread {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, errorMsg)
        }
    }

    // 设置行驶证正页图片
    private fun setVehicleLicenseFront(imageUrl: String) {
        // The URL is stored before Glide loads the image, so the OCR call below can read it at
        // once. The image is drawn with rounded corners of 10.
        mData.vehicleLicenseFrontUrl = imageUrl
        Glide.with(this)
            .load(imageUrl)
            .apply(RequestOptions().transform(RoundedCorners(10)))
            .listener(object : RequestListener<Drawable?> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Refreshes the delete icons once the image shows. Returning false in either
                    // callback lets Glide go on and set the image itself.
                    reLoadPic()
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            }).into(mViewBinding.ivVehicleLicenseFront)

        // Front-page OCR runs right after the upload, while the image is still loading. It does
        // not wait for Glide.
        ocrVehicleLicense("front")
    }

    // 设置行驶证副页图片
    private fun setVehicleLicenseBack(imageUrl: String) {
        mData.vehicleLicenseBackUrl = imageUrl
        Glide.with(this)
            .load(imageUrl)
            .apply(RequestOptions().transform(RoundedCorners(10)))
            .listener(object : RequestListener<Drawable?> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    reLoadPic()
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            }).into(mViewBinding.ivVehicleLicenseBack)

        // The back page goes to its own OCR method, which fills weights and dimensions instead of
        // identity fields.
        ocrVehicleSideLicense("back")
    }

    // 设置年检页图片
    private fun setInspectionValidityPeriodFront(imageUrl: String) {
        // Same display flow as the licence pages, but the annual-inspection image sends nothing to
        // OCR.
        mData.inspectAnnuallyUrl = imageUrl
        Glide.with(this)
            .load(imageUrl)
            .apply(RequestOptions().transform(RoundedCorners(10)))
            .listener(object : RequestListener<Drawable?> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    reLoadPic()
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            }).into(mViewBinding.ivInspectAnnuallyPic)
    }

    // 设置人车合照图片
    private fun setPeopleAndVehicles(imageUrl: String) {
        // The people-and-vehicle photo is only stored and shown. submit requires it to be
        // non-empty.
        mData.peopleVehiclePic = imageUrl
        Glide.with(this)
            .load(imageUrl)
            .apply(RequestOptions().transform(RoundedCorners(10)))
            .listener(object : RequestListener<Drawable?> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    reLoadPic()
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            }).into(mViewBinding.ivPeopleAndVehicles)
    }

    // 行驶证 ocr
    private fun ocrVehicleLicense(side: String) {
        if (Utils.isEmpty(mData.vehicleLicenseFrontUrl)) {
            return
        }
        LogUtils.d("ocrVehicleLicense ${mData.vehicleLicenseFrontUrl}")
        CustomProgressDialog.showLoading(this@UpdateDriveLicenseActivity, "正在识别")
        MKClient.getDownloadService().ocrVehicleLicense(TAG, mData.vehicleLicenseFrontUrl, side)
            .enqueue(object : MKCallback<VehicleLicenseInfoPOJO?>() {
                override fun onSuccess(pojo: VehicleLicenseInfoPOJO?) {
                    if (isFinishing) {
                        return
                    }
                    if (pojo != null && pojo.data != null) {
                        LogUtils.d("ocr识别后台返回的信息：ocrVehicleLicense onSuccess: $side=>${pojo.data}")

                        // Category guard. With category "1", a plate ending in 挂 is rejected, and
                        // with "2", a plate not ending in 挂 is rejected. A rejected result only
                        // shows a toast, so the fields keep their earlier values while the new URL
                        // stays stored.
                        if ("1" == vehicleCategory) {
                            // 上传的为挂车行驶证
                            if (pojo.data.plateNo.endsWith("挂")) {
                                ToastUtil.showShortToast(this@UpdateDriveLicenseActivity,"上传行驶证错误，不为主车行驶证")
                                return
                            }
                        }

                        if ("2" == vehicleCategory) {
                            // 上传的为主车行驶证
                            if (!pojo.data.plateNo.endsWith("挂")) {
                                ToastUtil.showShortToast(this@UpdateDriveLicenseActivity,"上传行驶证错误，不为挂车行驶证")
                                return
                            }
                        }

                        mData.vehicleNo = pojo.data.plateNo
                        // getVehicleTypeCode also updates the vehicle-type label and vehicleType
                        // when the recognised label exists in the local table. An unknown label
                        // yields "", so submit later stops at the vehicle-type check.
                        mData.vehicleTypeCode = getVehicleTypeCode(pojo.data.vehicleType)
                        mData.vehicleOwner = pojo.data.vehicleOwner
                        // OCR dates are turned into time values by TimeUtils and stored as
                        // strings, the same form the date pickers write. The expiry date does not
                        // come from OCR.
                        mData.issueTime = "" + TimeUtils.getTime_yyyyMMdd(pojo.data.issueDate)
                        mData.registerTime = "" + TimeUtils.getTime_yyyyMMdd(pojo.data.registerDate)
                        mData.vehicleVin = pojo.data.vehicleIdNo
                        mData.vehicleBrand = pojo.data.brandModel
                        mData.issueOrganizations = pojo.data.issueOrganizations
                        mData.engineNo = pojo.data.engineNo

                        mViewBinding.etOrg.setText(mData.issueOrganizations)
                        mViewBinding.etVehicleno.setText(mData.vehicleNo)
                        mViewBinding.etVehicleowner.setText(mData.vehicleOwner)

                        // Re-derives the category from the recognised plate, so the shown label
                        // and mData.vehicleCategory follow the licence even when no category extra
                        // was given.
                        if (pojo.data.plateNo.endsWith("挂")) {
                            mViewBinding.tvVehicleCategory.text = "挂车"
                            mData.vehicleCategory = "2"
                        } else {
                            mViewBinding.tvVehicleCategory.text = "主车"
                            mData.vehicleCategory = "1"
                        }

                        mViewBinding.etVehiclevin.setText(mData.vehicleVin)
                        mViewBinding.etBrandModel.setText(mData.vehicleBrand)
                        mViewBinding.etEngineNo.setText(mData.engineNo)

                        if (!Utils.isEmpty(mData.registerTime)) {
                            mViewBinding.tvRegistertime.text =
                                TimeUtils.formatTimeTo_yyyy_MM_dd(mData.registerTime)
                        }

                        // Only redisplays an expiry date that was already stored, since this OCR
                        // result never sets it.
                        if (!Utils.isEmpty(mData.expireTime)) {
                            mViewBinding.etDrivingLicenseExpirationDate.text =
                                TimeUtils.formatTimeTo_yyyy_MM_dd(mData.expireTime)
                        }

                        if (!Utils.isEmpty(mData.issueTime)) {
                            mViewBinding.tvIssuetime.text =
                                TimeUtils.formatTimeTo_yyyy_MM_dd(mData.issueTime)
                        }
                    }
                }

                override fun onFail(errorMsg: String, code: Int) {
                    if (isFinishing) {
                        return
                    }
                    LogUtils.d("ocrVehicleLicense errorMsg $errorMsg code $code")
                    ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, errorMsg)
                }

                override fun onComplete() {
                    if (isFinishing) {
                        return
                    }
                    CustomProgressDialog.stopLoading()
                    LogUtils.d("ocrVehicleLicense onComplete")
                }
            })
    }

    // 行驶证副页 ocr
    private fun ocrVehicleSideLicense(side: String) {
        if (Utils.isEmpty(mData.vehicleLicenseBackUrl)) {
            return
        }

        CustomProgressDialog.showLoading(this@UpdateDriveLicenseActivity, "正在识别...");
        MKClient.getDownloadService().ocrVehicleLicense(TAG, mData.vehicleLicenseBackUrl, side)
            .enqueue(object : MKCallback<VehicleLicenseInfoPOJO?>() {
                override fun onSuccess(pojo: VehicleLicenseInfoPOJO?) {
                    if (isFinishing) {
                        return
                    }
                    if (pojo != null && pojo.data != null) {
                        LogUtils.d("ocr识别后台返回的信息", "： onSuccess: $side=>${pojo.data}")
                        mData.vehicleWeight = pojo.data.vehicleWeight
                        // Total weight depends on vehicleType set earlier by filterVehicleType. A
                        // tractor adds the curb weight and clDrwTn, a semi-trailer adds the curb
                        // weight and qasiTractionWeight, and any other type takes the OCR total
                        // directly. For example, "1800kg" plus "4000kg" gives computeTotalWeight
                        // 5800 and totalWeight 5800.0.
                        if (vehicleType != null && vehicleType!!.endsWith("牵引车")) {
                            // 牵引车
                            LogUtils.d("ocr识别后台返回的信息", "： 牵引车");
                            computeTotalWeight =
                                addWeight(pojo.data.vehicleWeight, pojo.data.clDrwTn)
                            mData.totalWeight = Utils.parseStringToDouble(computeTotalWeight.toString())
                        } else if (vehicleType != null && vehicleType!!.endsWith("半挂车")) {
                            // 半挂车
                            LogUtils.d("ocr识别后台返回的信息", "： 半挂车");
                            computeTotalWeight =
                                addWeight(pojo.data.vehicleWeight, pojo.data.qasiTractionWeight)
                            mData.totalWeight = Utils.parseStringToDouble(computeTotalWeight.toString())
                        } else {
                            mData.totalWeight = Utils.parseStringToDouble(pojo.data.totalWeight)
                        }
                        LogUtils.d("ocr识别后台返回的信息", "： computeTotalWeight: $computeTotalWeight");

                        // For every vehicle type, clDrwTn is what gets stored as
                        // qasiTractionWeight, even in the semi-trailer branch that summed a
                        // different field.
                        mData.qasiTractionWeight = pojo.data.clDrwTn

                        mData.vehicleLength = pojo.data.vclLng
                        mData.vehicleWidth = pojo.data.vclWdt
                        mData.vehicleHeight = pojo.data.vclHgt
                        mData.issueNo = pojo.data.issueNo
                        // 重量去掉单位 k 后除以 1000 显示
                        if (!Utils.isEmpty(mData.qasiTractionWeight)) {
                            val tractionWeight =
                                Utils.parseStringToDouble(StringUtils.substringBefore(mData.qasiTractionWeight.toString(),
                                    "k"))/1000
                            mViewBinding.etQasiTractionWeight.setText(tractionWeight.toString())
                        }
                        if (!Utils.isEmpty(mData.totalWeight)) {
                            val totalWeight =
                                Utils.parseStringToDouble(StringUtils.substringBefore(mData.totalWeight.toString(),
                                    "k"))/1000
                            mViewBinding.etTotalWeight.setText(totalWeight.toString())
                        }
                        if (!Utils.isEmpty(mData.vehicleWeight)) {
                            val weight =
                                Utils.parseStringToDouble(StringUtils.substringBefore(mData.vehicleWeight, "k"))/1000
                            mViewBinding.etVehicleweight.setText(weight.toString())
                        }
                        if (!Utils.isEmpty(mData.vehicleLength)) {
                            mViewBinding.etVehiclelength.setText(mData.vehicleLength.toString())
                        }
                        if (!Utils.isEmpty(mData.vehicleWidth)) {
                            mViewBinding.etVehiclewidth.setText(mData.vehicleWidth.toString())
                        }
                        if (!Utils.isEmpty(mData.vehicleHeight)) {
                            mViewBinding.etVehicleheight.setText(mData.vehicleHeight.toString())
                        }
                        if (!Utils.isEmpty(mData.issueNo)) {
                            mViewBinding.etFileNo.setText(mData.issueNo)
                        }
                        // Rewrites the category label from the stored code through ConfigUtil.
                        // toInt throws if the stored category is not a number.
                        if (!Utils.isEmpty(mData.vehicleCategory)) {
                            mViewBinding.tvVehicleCategory.text =
                                ConfigUtil.getVehicleCategory(mData.vehicleCategory!!.toInt())
                        }
                    }
                }

                override fun onFail(errorMsg: String, code: Int) {
                    if (isFinishing) {
                        return
                    }
                    LogUtils.d("ocrVehicleSideLicense errorMsg $errorMsg code $code")
                    ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, errorMsg)
                }

                override fun onComplete() {
                    if (isFinishing) {
                        return
                    }
                    CustomProgressDialog.stopLoading()
                    LogUtils.d("ocrVehicleSideLicense", " onComplete")
                }
            })
    }

    /**
     * Shared date picker. It hides the soft keyboard first, attaches to rlCarEdit, and always
     * opens at the current time. A caller passes null for an open end of the range.
     */
    fun chooseDate(
        title: String?, startDate: Calendar?, endDate: Calendar?,
        onTimeSelectListener: OnTimeSelectListener?
    ) {
        Utils.hideSoftKeyb(this@UpdateDriveLicenseActivity)
        val timePickerView = TimePickerBuilder(this, onTimeSelectListener)
            .setDecorView(mViewBinding.rlCarEdit)
            .setTitleText(title)
            .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
            .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
            .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
            .setRangDate(startDate, endDate)
            .build()
        timePickerView.setDate(Calendar.getInstance())
        timePickerView.show()
    }

    /**
     * Shared single-column option picker. The listener gets the picked index as options1, and
     * callers use that index in both the label list and the matching bean list.
     */
    fun chooseOption(
        title: String?,
        options1Items: ArrayList<String>,
        onOptionsSelectListener: OnOptionsSelectListener
    ) {
        Utils.hideSoftKeyb(this@UpdateDriveLicenseActivity)
        val optionsPickerView =
            OptionsPickerBuilder(this, onOptionsSelectListener)
                .setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(title)
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .build<Any>()
        optionsPickerView.setPicker(options1Items, null, null)
        optionsPickerView.show()
    }

    /**
     * Returns the label for mData.vehicleTypeCode. When beans exist but none match, it clears the
     * code to "" so submit's vehicle-type check then fails. With an empty bean table it returns
     * the placeholder and leaves the code untouched.
     */
    fun getVehicleType(): String {
        if (Utils.isEmpty(mVehicleTypeBeans)) {
            return "请选择"
        }
        for (bean in mVehicleTypeBeans!!) {
            if (bean.value == mData.vehicleTypeCode) {
                return bean.label
            }
        }
        mData.vehicleTypeCode = ""
        return "请选择"
    }

    /**
     * Turns a vehicle-type label into its code. As side effects it shows the label in the view and
     * updates vehicleType through filterVehicleType. It returns "" for an empty table or an
     * unknown label.
     */
    fun getVehicleTypeCode(label: String): String {
        if (Utils.isEmpty(mVehicleTypeBeans)) {
            return ""
        }
        for (bean in mVehicleTypeBeans!!) {
            if (bean.label == label) {
                mViewBinding.tvVehicletype.text = bean.label
                filterVehicleType(label)
                return bean.value
            }
        }
        return ""
    }

    /**
     * 半挂车 does not end with 牵引车, so at most one branch runs. A label that matches neither suffix
     * leaves vehicleType at its earlier value.
     */
    private fun filterVehicleType(vehicleTypeName: String) {
        if (vehicleTypeName.endsWith("牵引车")) {
            // 牵引车
            vehicleType = vehicleTypeName
            LogUtils.d("filterVehicleType", "getVehicleTypeCode 牵引车: $vehicleTypeName")
        }
        if (vehicleTypeName.endsWith("半挂车")) {
            // 半挂车
            vehicleType = vehicleTypeName
            LogUtils.d("filterVehicleType", "getVehicleTypeCode 半挂车: $vehicleTypeName")
        }
    }

    // 两个重量去掉单位 k 后按整数相加
    private fun addWeight(curbWeight: String, weight: String): Int {

        // Each weight is cut at its first "k" before it is parsed as an integer, so "1800kg" and
        // "4000kg" give 1800 + 4000 = 5800.
        val total = Utils.parseStringToInt(StringUtils.substringBefore(curbWeight, "k")) +
                Utils.parseStringToInt(StringUtils.substringBefore(weight, "k"))
        LogUtils.d("addWeight", "computeTotalWeight: $total");
        return total
    }

    /**
     * Fetches the stored record for verificationId and mirrors each field into both the form and
     * mData. Each image is only loaded when its URL is non-null, but the URL is copied into mData
     * either way. onComplete closes the dialog and calls reLoadPic, so the delete icons match the
     * loaded URLs.
     */
    private fun queryVehicleDetail() {
        CustomProgressDialog.showLoading(this)
        MKClient.getDownloadService().vehicleLicense(TAG, verificationId)
            .enqueue(object : MKCallback<VehicleLicenseResponse?>() {
                override fun onSuccess(pojo: VehicleLicenseResponse?) {
                    if (isFinishing) {
                        return
                    }
                    if (pojo != null && pojo.data != null) {
                        if (pojo.data.vehicleLicenseFrontUrl != null) {
                            Glide.with(this@UpdateDriveLicenseActivity)
                                .load(pojo.data.vehicleLicenseFrontUrl)
                                .apply(RequestOptions().transform(RoundedCorners(10)))
                                .into(mViewBinding.ivVehicleLicenseFront)
                        }
                        mData.vehicleLicenseFrontUrl = pojo.data.vehicleLicenseFrontUrl
                        if (pojo.data.vehicleLicenseBackUrl != null) {
                            Glide.with(this@UpdateDriveLicenseActivity)
                                .load(pojo.data.vehicleLicenseBackUrl)
                                .apply(RequestOptions().transform(RoundedCorners(10)))
                                .into(mViewBinding.ivVehicleLicenseBack)
                        }
                        mData.vehicleLicenseBackUrl = pojo.data.vehicleLicenseBackUrl
                        if (pojo.data.inspectAnnuallyUrl != null) {
                            Glide.with(this@UpdateDriveLicenseActivity)
                                .load(pojo.data.inspectAnnuallyUrl)
                                .apply(RequestOptions().transform(RoundedCorners(10)))
                                .into(mViewBinding.ivInspectAnnuallyPic)
                        }
                        mData.inspectAnnuallyUrl = pojo.data.inspectAnnuallyUrl
                        if (pojo.data.peopleVehiclePic != null) {
                            Glide.with(this@UpdateDriveLicenseActivity)
                                .load(pojo.data.peopleVehiclePic)
                                .apply(RequestOptions().transform(RoundedCorners(10)))
                                .into(mViewBinding.ivPeopleAndVehicles)
                        }
                        mData.peopleVehiclePic = pojo.data.peopleVehiclePic
                        // Owner type "1" and "0" set the same icon pair that chooseYES and
                        // chooseNO use. Any other value leaves the icons as they were but is still
                        // copied into mData.
                        if (pojo.data.ownerType == "1") {
                            mViewBinding.tvVehicleOwn.text = "自有"
                            mViewBinding.tvVehicleOwn.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    this@UpdateDriveLicenseActivity,
                                    R.mipmap.cell_on
                                ),
                                null,
                                null,
                                null
                            )
                            mViewBinding.tvVehicleLease.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    this@UpdateDriveLicenseActivity,
                                    R.mipmap.cell_off
                                ),
                                null,
                                null,
                                null
                            )
                        } else if (pojo.data.ownerType == "0") {
                            mViewBinding.tvVehicleOwn.text = "租赁"
                            mViewBinding.tvVehicleLease.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    this@UpdateDriveLicenseActivity,
                                    R.mipmap.cell_on
                                ),
                                null,
                                null,
                                null
                            )
                            mViewBinding.tvVehicleOwn.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    this@UpdateDriveLicenseActivity,
                                    R.mipmap.cell_off
                                ),
                                null,
                                null,
                                null
                            )
                        }
                        mData.ownerType = pojo.data.ownerType
                        mViewBinding.etOwnerphone.setText(pojo.data.ownerPhone)
                        mData.ownerPhone = pojo.data.ownerPhone
                        mViewBinding.etVehicleno.setText(pojo.data.vehicleNo)
                        mData.vehicleNo = pojo.data.vehicleNo

                        // The vehicle-type label comes from ConfigUtil for the stored code. It
                        // does not go through filterVehicleType, so vehicleType stays null until
                        // the user picks a type or OCR matches one.
                        mViewBinding.tvVehicletype.text =
                            ConfigUtil.getVehicleType(pojo.data.vehicleTypeCode)
                        mData.vehicleTypeCode = pojo.data.vehicleTypeCode
                        mViewBinding.etVehicleowner.setText(pojo.data.vehicleOwner)
                        mData.vehicleOwner = pojo.data.vehicleOwner
                        mViewBinding.etVehiclevin.setText(pojo.data.vehicleVin)
                        mData.vehicleVin = pojo.data.vehicleVin
                        mViewBinding.etBrandModel.setText(pojo.data.vehicleBrand)
                        mData.vehicleBrand = pojo.data.vehicleBrand
                        mViewBinding.etOrg.setText(pojo.data.issueOrganizations)
                        mData.issueOrganizations = pojo.data.issueOrganizations
                        mViewBinding.tvUsetype.setText(mUseTypeList[Utils.parseStringToInt(pojo.data.useType)])
                        mData.useType = pojo.data.useType
                        if (!Utils.isEmpty(pojo.data.registerTime)) {
                            mViewBinding.tvRegistertime.text =
                                TimeUtils.formatTimeTo_yyyy_MM_dd(pojo.data.registerTime)
                        }
                        mData.registerTime = pojo.data.registerTime

                        if (!Utils.isEmpty(pojo.data.expireTime)) {
                            mViewBinding.etDrivingLicenseExpirationDate.text =
                                TimeUtils.formatTimeTo_yyyy_MM_dd(pojo.data.expireTime)
                        }
                        mData.expireTime = pojo.data.expireTime

                        if (!Utils.isEmpty(pojo.data.issueTime)) {
                            mViewBinding.tvIssuetime.text =
                                TimeUtils.formatTimeTo_yyyy_MM_dd(pojo.data.issueTime)
                        }
                        mData.issueTime = pojo.data.issueTime
                        mViewBinding.etLoadweight.setText(pojo.data.loadWeight.toString())
                        mData.loadWeight = pojo.data.loadWeight
                        mViewBinding.etTotalWeight.setText("" + pojo.data.totalWeight)
                        // totalWeight is parsed to a double and qasiTractionWeight is turned back
                        // into a string, matching the types the request object uses for those
                        // fields.
                        mData.totalWeight = Utils.parseStringToDouble(pojo.data.totalWeight)
                        mViewBinding.etQasiTractionWeight.setText(pojo.data.qasiTractionWeight.toString())
                        mData.qasiTractionWeight = Utils.doubleToString(pojo.data.qasiTractionWeight)
                        mViewBinding.etVehicleweight.setText("" + pojo.data.vehicleWeight)
                        mData.vehicleWeight = pojo.data.vehicleWeight
                        mViewBinding.etVehiclelength.setText("" + pojo.data.vehicleLength)
                        mData.vehicleLength = pojo.data.vehicleLength
                        mViewBinding.etVehiclewidth.setText("" + pojo.data.vehicleWidth)
                        mData.vehicleWidth = pojo.data.vehicleWidth
                        mViewBinding.etVehicleheight.setText("" + pojo.data.vehicleHeight)
                        mData.vehicleHeight = pojo.data.vehicleHeight
                        mViewBinding.etEngineNo.setText(pojo.data.engineNo)
                        mData.engineNo = pojo.data.engineNo
                        mViewBinding.etFileNo.setText(pojo.data.issueNo)
                        mData.issueNo = pojo.data.issueNo
                        mViewBinding.tvEnergytype.text =
                            ConfigUtil.getEnergyType(pojo.data.energyType)
                        mData.energyType = pojo.data.energyType
                        mViewBinding.tvVehiclecolor.text =
                            ConfigUtil.getVehiclePlateColor(pojo.data.vehiclePlateColorCode)
                        mData.vehiclePlateColorCode = pojo.data.vehiclePlateColorCode
                        mViewBinding.tvVehicletotallength.text = "" + pojo.data.vehicleTotalLength
                        mData.vehicleTotalLength = pojo.data.vehicleTotalLength
                        // Only review status "4" leaves the form editable and shows submit. Every
                        // other status disables the fields and hides submit, so nothing can be
                        // saved.
                        if (reviewStatus == "4") {
                            mViewBinding.btnSubmit.visibility = View.VISIBLE
                            updateUI(true)
                        } else {
                            mViewBinding.btnSubmit.visibility = View.GONE
                            updateUI(false)
                        }
                    }
                }

                override fun onFail(errorMsg: String, code: Int) {
                    if (isFinishing) {
                        return
                    }
                    LogUtils.e(errorMsg)
                }

                override fun onComplete() {
                    if (isFinishing) {
                        return
                    }
                    CustomProgressDialog.stopLoading()
                    reLoadPic()
                }
            })
    }

    /**
     * Toggles every text and picker field together. The image slots and their delete icons are not
     * touched here; reLoadPic controls the delete icons through reviewStatus.
     */
    private fun updateUI(isEnabled: Boolean) {
        mViewBinding?.let {
            with(it) {
                // 车辆所有人是自有、租赁
                tvVehicleOwn.isEnabled = isEnabled //车辆所有人：自有
                tvVehicleLease.isEnabled = isEnabled //车辆所有人：租赁
                etOwnerphone.isEnabled = isEnabled //车辆所有人联系电话
                etVehicleno.isEnabled = isEnabled //车牌号
                tvVehicletype.isEnabled = isEnabled //车辆类型
                etVehicleowner.isEnabled = isEnabled //车辆所有人
                tvUsetype.isEnabled = isEnabled //使用性质
                etVehiclevin.isEnabled = isEnabled //车辆识别代码
                etBrandModel.isEnabled = isEnabled //品牌型号
                etOrg.isEnabled = isEnabled //发证机关
                tvRegistertime.isEnabled = isEnabled //注册日期
                tvExpireTimeTitle.isEnabled = isEnabled //行驶证过期时间
                tvIssuetime.isEnabled = isEnabled //发证日期
                etDrivingLicenseExpirationDate.isEnabled = isEnabled //行驶证过期时间
                etLoadweight.isEnabled = isEnabled //核定载质量
                etTotalWeight.isEnabled = isEnabled //总质量
                etQasiTractionWeight.isEnabled = isEnabled //牵引总质量
                etVehicleweight.isEnabled = isEnabled //整备质量
                etVehiclelength.isEnabled = isEnabled //车辆外廓尺寸长
                etVehiclewidth.isEnabled = isEnabled //车辆外廓尺寸宽
                etVehicleheight.isEnabled = isEnabled //车辆外廓尺寸高
                tvVehicleCategory.isEnabled = isEnabled
                etEngineNo.isEnabled = isEnabled //发动机号码
                etFileNo.isEnabled = isEnabled //档案编号
                tvEnergytype.isEnabled = isEnabled //车辆能源类型
                tvVehiclecolor.isEnabled = isEnabled //车牌颜色
                tvVehicletotallength.isEnabled = isEnabled //车长
            }
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast, so only one message
     * shows per tap. Some checks read mData, filled by pickers, uploads and OCR, while others read
     * field text directly. The annual-inspection image and the load weight are not required.
     */
    private fun submit() {
        if (Utils.isEmpty(mData.ownerType)) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "车辆所有人类型不能为空")
            return
        }
        mData.verificationId = verificationId
        val ownerPhone = mViewBinding.etOwnerphone.getText().toString().trim()
        if (Utils.isEmpty(ownerPhone)) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "车辆所有人联系电话不能为空")
            return
        }
        // The trimmed phone is stored before the format check, so a rejected number is still held
        // in mData until the next attempt.
        mData.ownerPhone = ownerPhone
        if (!PhoneUtils.isMobile(ownerPhone)) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "车辆所有人联系电话号码格式错误，请修改")
            return
        }
        if (Utils.isEmpty(mData.vehicleLicenseFrontUrl)) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "行驶证正页不能为空")
            return
        }
        if (Utils.isEmpty(mData.vehicleLicenseBackUrl)) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "行驶证副页不能为空")
            return
        }
        if (Utils.isEmpty(mViewBinding.etVehicleno.getText().toString())) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "车牌号不能为空")
            return
        }
        if (Utils.isEmpty(mData.vehicleTypeCode)) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "车辆类型不能为空")
            return
        }
        if (Utils.isEmpty(mViewBinding.etVehicleowner.getText().toString())) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "车辆所有人不能为空")
            return
        }
        if (Utils.isEmpty(mData.useType)) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "使用性质不能为空")
            return
        }
        if (Utils.isEmpty(mViewBinding.etVehiclevin.getText().toString())) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "车辆识别代码不能为空")
            return
        }
        if (Utils.isEmpty(mViewBinding.etBrandModel.getText().toString())) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "品牌型号不能为空")
            return
        }
        if (Utils.isEmpty(mViewBinding.etOrg.getText().toString())) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "发证机关不能为空")
            return
        }
        if (Utils.isEmpty(mData.registerTime)) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "注册日期不能为空")
            return
        }
        if (Utils.isEmpty(mData.issueTime)) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "发证日期不能为空")
            return
        }
        if (Utils.isEmpty(mViewBinding.etVehicleweight.getText().toString())) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "整备质量不能为空")
            return
        }
        if (Utils.isEmpty(mViewBinding.etEngineNo.getText().toString())) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "发动机号码不能为空")
            return
        }
        // Each dimension is trimmed of characters up to the space character. All three must be
        // present, and then each must pass Utils.isPositiveInteger; the emptiness message takes
        // priority over the format message.
        if (Utils.isEmpty(mViewBinding.etVehiclelength.getText().toString().trim { it <= ' ' }) || Utils.isEmpty(
                mViewBinding.etVehiclewidth.getText().toString().trim { it <= ' ' }
            ) || Utils.isEmpty(mViewBinding.etVehicleheight.getText().toString().trim { it <= ' ' })
        ) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "车辆外廓尺寸未填写")
            return
        } else if (!Utils.isPositiveInteger(mViewBinding.etVehiclelength.getText()
                .toString().trim { it <= ' ' }) || !Utils.isPositiveInteger(mViewBinding.etVehiclewidth.getText()
                .toString().trim { it <= ' ' }) || !Utils.isPositiveInteger(
                mViewBinding.etVehicleheight.getText().toString().trim { it <= ' ' }
            )
        ) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "车辆外廓尺寸填写错误")
            return
        }

        if (Utils.isEmpty(mData.energyType)) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "车辆能源类型不能为空")
            return
        }
        if (Utils.isEmpty(mData.vehiclePlateColorCode)) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "车牌颜色不能为空")
            return
        }
        if (Utils.isEmpty(mData.vehicleTotalLength)) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "车长不能为空")
            return
        }
        if (Utils.isEmpty(mData.expireTime)) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "行驶证过期日期不能为空")
            return
        }
        if (Utils.isEmpty(mData.peopleVehiclePic)) {
            ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, "人车合照不能为空")
            return
        }
        // Category is read back from the shown label. Any text other than exactly "主车" after
        // trimming is sent as "2".
        if (mViewBinding.tvVehicleCategory.text.toString().trim() == "主车") {
            mData.vehicleCategory = "1"
        } else {
            mData.vehicleCategory = "2"
        }

        // Copies the final text of the typed fields into mData, overwriting values that OCR or the
        // detail load stored. Weights keep the units shown on screen.
        mData.vehicleNo = mViewBinding.etVehicleno.getText().toString()
        mData.vehicleOwner = mViewBinding.etVehicleowner.getText().toString()
        mData.vehicleVin = mViewBinding.etVehiclevin.getText().toString()
        mData.issueOrganizations = mViewBinding.etOrg.getText().toString()
        mData.loadWeight =
            Utils.parseStringToDouble(mViewBinding.etLoadweight.text.toString().trim())
        mData.totalWeight =
            Utils.parseStringToDouble(mViewBinding.etTotalWeight.text.toString().trim())
        mData.qasiTractionWeight =
            mViewBinding.etQasiTractionWeight.text.toString().trim()
        mData.vehicleWeight = mViewBinding.etVehicleweight.getText().toString()
        mData.vehicleLength = mViewBinding.etVehiclelength.getText().toString()
        mData.vehicleWidth = mViewBinding.etVehiclewidth.getText().toString()
        mData.vehicleHeight = mViewBinding.etVehicleheight.getText().toString()
        mData.engineNo = mViewBinding.etEngineNo.getText().toString()
        mData.issueNo = mViewBinding.etFileNo.text.toString()
        saveVehicleLicense()
    }

    /**
     * Posts mData and opens UpdateSuccessActivity on success. This activity is not finished, so
     * going back returns to the filled form. Unlike the other callbacks, onComplete closes the
     * dialog even while the activity is finishing.
     */
    private fun saveVehicleLicense() {
        LogUtils.d(TAG, "data===> $mData");
        CustomProgressDialog.showLoading(this@UpdateDriveLicenseActivity, "更新中...")
        MKClient.getDownloadService().saveVehicleLicense(TAG, mData)
            .enqueue(object : MKCallback<UpdateNotifyResponse?>() {
                override fun onSuccess(pojo: UpdateNotifyResponse?) {
                    if (isFinishing) {
                        return
                    }
                    LogUtils.d("saveVehicleLicense onSuccess")
                    UpdateSuccessActivity.runActivity(this@UpdateDriveLicenseActivity)

                }

                override fun onFail(errorMsg: String, code: Int) {
                    if (isFinishing) {
                        return
                    }
                    LogUtils.e("saveVehicleLicense onFail")
                    ToastUtil.showShortToast(this@UpdateDriveLicenseActivity, errorMsg)
                }

                override fun onComplete() {
                    LogUtils.d("saveVehicleLicense onComplete")
                    CustomProgressDialog.stopLoading()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request/result code pair is treated as a captured photo. A non-empty image
        // path is uploaded with this activity as the listener, and the result lands in the slot
        // photoType names.
        if (requestCode == 19 && resultCode == 20) {
            val path = CameraActivity.getImagePath(data)
            if (!TextUtils.isEmpty(path)) {
                LogUtils.d("onActivityResult", "拍照  $path")
                OssService.newInstance().asyncUploadImage(path, this)
            }
        }
    }

    /**
     * Shows a slot's delete icon only when its URL is non-empty and reviewStatus is not "1". It is
     * called after every image load and after the detail fetch.
     */
    private fun reLoadPic() {
        if (Utils.isEmpty(mData.vehicleLicenseFrontUrl)
            || reviewStatus == "1"
        ) {
            mViewBinding.vehicleLicenseFrontDelete.visibility = View.GONE
        } else {
            mViewBinding.vehicleLicenseFrontDelete.visibility = View.VISIBLE
        }
        if (Utils.isEmpty(mData.vehicleLicenseBackUrl)
            || reviewStatus == "1"
        ) {
            mViewBinding.vehicleLicenseBackDelete.visibility = View.GONE
        } else {
            mViewBinding.vehicleLicenseBackDelete.visibility = View.VISIBLE
        }
        if (Utils.isEmpty(mData.inspectAnnuallyUrl) || reviewStatus == "1") {
            mViewBinding.inspectAnnuallyDelete.visibility = View.GONE
        } else {
            mViewBinding.inspectAnnuallyDelete.visibility = View.VISIBLE
        }
        if (Utils.isEmpty(mData.peopleVehiclePic) || reviewStatus == "1") {
            mViewBinding.peopleAndVehiclesDelete.visibility = View.GONE
        } else {
            mViewBinding.peopleAndVehiclesDelete.visibility = View.VISIBLE
        }
        // The delete listeners are set again on each call and replace the earlier ones. A delete
        // clears the URL to "" and shows the placeholder, so the next tap on that slot uploads
        // again. Fields already filled by OCR stay as they are.
        mViewBinding?.let {
            it.vehicleLicenseFrontDelete.setOnClickListener {
                mData.vehicleLicenseFrontUrl = ""
                mViewBinding.vehicleLicenseFrontDelete.visibility = View.GONE
                Glide.with(this@UpdateDriveLicenseActivity)
                        .load(R.mipmap.license_front_)
                        .into(mViewBinding.ivVehicleLicenseFront)
            }
            it.vehicleLicenseBackDelete.setOnClickListener {
                mData.vehicleLicenseBackUrl = ""
                mViewBinding.vehicleLicenseBackDelete.visibility = View.GONE
                Glide.with(this@UpdateDriveLicenseActivity)
                        .load(R.mipmap.license_back_)
                        .into(mViewBinding.ivVehicleLicenseBack)
            }
            it.inspectAnnuallyDelete.setOnClickListener {
                mData.inspectAnnuallyUrl = ""
                mViewBinding.inspectAnnuallyDelete.visibility = View.GONE
                Glide.with(this@UpdateDriveLicenseActivity)
                        .load(R.mipmap.inspect_annually_pic_)
                        .into(mViewBinding.ivInspectAnnuallyPic)
            }
            it.peopleAndVehiclesDelete.setOnClickListener {
                mData.peopleVehiclePic = ""
                mViewBinding.peopleAndVehiclesDelete.visibility = View.GONE
                Glide.with(this@UpdateDriveLicenseActivity)
                        .load(R.mipmap.people_car)
                        .into(mViewBinding.ivPeopleAndVehicles)
            }
        }
    }

}
