/*
 * Renders the profile screen: the user's name, company, email and avatar, the default building,
 * the default payment method and a set of action rows whose taps go to the presenter. Data arrives
 * from ProfilePresenter through the ProfileContract.View callbacks, which write straight into the
 * view binding, and onResume notifies the presenter each time the screen returns to the
 * foreground. setLocalization keeps its map in localizedStrings, which the payment label, the
 * photo dialog and the permission toasts read later. Changing the picture runs from a dialog
 * through a runtime permission check to a camera or gallery launch, and ends in
 * presenter.uploadProfilePicture.
 */
package com.brilatix.modules.profile.view

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentProfileBinding
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.profile.contract.ProfileContract
import com.brilatix.modules.profile.di.DaggerProfileComponent
import com.brilatix.modules.profile.di.ProfileComponent
import com.brilatix.modules.profile.presenter.ProfilePresenter
import com.brilatix.utils.FilesUtils
import java.io.File
import timber.log.Timber

class ProfileFragment : BaseToolbarFragment<ProfilePresenter, ProfileContract.View, FragmentProfileBinding>(), ProfileContract.View {

    companion object {

        fun newInstance() = ProfileFragment()
        /**
         * MIME filter passed to GetContent so the picker offers any image subtype.
         */
        private const val IMAGES_TYPE = "image/*"
    }

    private val toolbarId = R.id.toolbar
    override fun getToolbarId() = toolbarId

    /**
     * Null until setLocalization runs; every reader uses a safe call, so lookups made before then
     * yield null.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Built on first access, through injectDependencies; the cast requires an attached activity
     * whose application is HqoApplication, otherwise it throws.
     */
    private val component: ProfileComponent by lazy {
        val builder = DaggerProfileComponent.factory()
        builder.create((activity?.application as HqoApplication).component, this)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileBinding =
        FragmentProfileBinding::inflate

    override fun injectDependencies() = component.inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both preference keys default to false, so when they are absent the avatar and the
        // change-password row are shown.
        setUserAvatarVisibility(!sharedPreferences.getBoolean("hide_avatar", false))
        setUpdatePasswordVisibility(!sharedPreferences.getBoolean("is_user_authorized_via_sso", false))
        setListeners()
        // Runs after setListeners; it can only hide the payment views, never show them again.
        checkPaymentFlag()
    }

    private fun checkPaymentFlag() {
        // No client or a false variation leaves the layout's own visibility in place.
        darklyListener.getLaunchDarkly(this)?.boolVariation("hide-payment-screen", false)?.let {
            if (it) {
                binding.personalInfoTitle.setVisible(false)
                binding.payment.setVisible(false)
            }
        }
    }

    override fun applyFonts() {
        // Regular body font goes to row descriptions and bold to row titles; a null font skips its
        // whole block, keeping the layout fonts.
        fontsProvider.getBodyRegularFont()?.run {
            applyToViews(
                this,
                binding.company,
                binding.email,
                binding.changePicture
            )
            binding.myBuildings.setFontDescription(this)
            binding.payment.setFontDescription(this)
            binding.phone.setFontDescription(this)
            binding.communityForum.setFontDescription(this)
            binding.updatePassword.setFontDescription(this)
            binding.logout.setFontDescription(this)
        }

        fontsProvider.getBodyBoldFont()?.run {
            applyToViews(
                this,
                binding.name,
                binding.primaryBuildingTitle,
                binding.personalInfoTitle,
                binding.featurePreferencesTitle
            )
            binding.myBuildings.setFontTitle(this)
            binding.payment.setFontTitle(this)
            binding.phone.setFontTitle(this)
            binding.communityForum.setFontTitle(this)
            binding.updatePassword.setFontTitle(this)
            binding.logout.setFontTitle(this)
            // collapsing is nullable in the binding, meaning the toolbar layout exists only in
            // some layout variants; the safe calls skip it elsewhere.
            binding.collapsing?.setCollapsedTitleTypeface(this)
        }

        fontsProvider.getTitleFont()?.run {
            binding.collapsing?.setExpandedTitleTypeface(this)
        }
    }

    override fun applyColors() {
        val defaultTextColor = colorsProvider.getDefaultTextColor()
        binding.collapsing?.setExpandedTitleColor(defaultTextColor)
        binding.collapsing?.setCollapsedTitleTextColor(defaultTextColor)

        // Only the name and the rows take the theme text color; company, email and changePicture
        // keep their layout colors.
        setColorToViews(
            defaultTextColor,
            binding.name
        )

        binding.myBuildings.setColor(defaultTextColor)
        binding.payment.setColor(defaultTextColor)
        binding.phone.setColor(defaultTextColor)
        binding.communityForum.setColor(defaultTextColor)
        binding.updatePassword.setColor(defaultTextColor)
        binding.logout.setColor(defaultTextColor)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun getViewForBind() = this

    /**
     * The theme is used only to tint the avatar placeholder.
     */
    override fun setMeInfo(entity: ThemeEntity) = setPlaceholderColor(entity)

    override fun setUserInfo(info: UserInfoEntity, companyEntity: CompanyEntity?) = binding.run {
        // First and last name are passed as arguments to the whitespace_format resource.
        name.text =
            getString(R.string.whitespace_format, info.firstName, info.lastName)
        // A null company clears the text instead of keeping an older value.
        company.text = companyEntity?.name
        email.text = info.email
        setProfileImage(info.avatarUrl)
    }

    override fun setProfileImage(url: String?) {
        // A null URL leaves whatever image is already shown; otherwise the value is inserted into
        // the default_image_url_builder resource to form the full address, and the corner radius
        // dimension is truncated to whole pixels.
        url?.let {
            binding.picture.loadImage(
                getString(
                    R.string.default_image_url_builder,
                    it
                ), resources.getDimension(R.dimen.default_corners_radius).toInt()
            )
        }
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * Each key this class later reads from localizedStrings is listed here and must match exactly,
     * including the spelling of profile_Profile_gallery_permision.
     */
    override fun getLocalizationKeys() = listOf(
        "profile_my_profile",
        "profile_change_picture",
        "profile_primary_building",
        "nav_left_Payment",
        "community_forum_community_forum",
        "password_Change_Password",
        "add_card_screen_default",
        "profile_Profile_personal_info",
        "profile_Profile_feature_preferences",
        "profile_Profile_sign_out",
        "profile_Profile_photo_permission",
        "profile_Profile_gallery_permision",
        "profile_Profile_card_ending",
        "profile_Profile_add_card",
        "profile_camera",
        "profile_gallery",
        "profile_choose_image"
    )

    override fun setLocalization(texts: Map<String, String>) {
        // Stored before touching views so later dialogs and payment labels can read the same
        // texts.
        localizedStrings = texts
        binding.run {
            collapsing?.title = texts["profile_my_profile"]
            changePicture?.text = texts["profile_change_picture"]

            primaryBuildingTitle?.text = texts["profile_primary_building"]
            // The same text serves as the section header and the row title.
            myBuildings?.setTitle(texts["profile_primary_building"])

            payment?.setTitle(texts["nav_left_Payment"])
            communityForum?.setTitle(texts["community_forum_community_forum"])
            updatePassword?.setTitle(texts["password_Change_Password"])
            personalInfoTitle?.text = texts["profile_Profile_personal_info"]
            featurePreferencesTitle?.text =
                texts["profile_Profile_feature_preferences"]
            logout?.setTitle(texts["profile_Profile_sign_out"])
        }
    }

    override fun setDefaultBuilding(defaultBuilding: BuildingEntity) {
        binding.myBuildings.setDefaultValue(defaultBuilding.name, false)
    }

    override fun setDefaultPaymentMethod(defaultPaymentMethod: PaymentCardEntity?) {
        // Example: a Visa card ending 4242 with card_ending text "Card ending" shows "Card ending
        // 4242" plus the default label; a brand containing "Apple" (case-sensitive) shows
        // paymentMethodName; no method shows the add-card prompt instead.
        if (defaultPaymentMethod != null) {
            // Apple payment methods are shown by name, cards by their last four digits
            val value =
                if (defaultPaymentMethod.cardBrand?.contains("Apple") == true) {
                    defaultPaymentMethod.paymentMethodName
                } else {
                    "${localizedStrings?.get("profile_Profile_card_ending")} ${defaultPaymentMethod.cardLastFour}"
                }

            binding.payment.setDefaultValue(
                value,
                true,
                localizedStrings?.get("add_card_screen_default")
            )
        } else {
            binding.payment?.setDefaultValue(localizedStrings?.get("profile_Profile_add_card"), false)
        }
    }

    private fun handleOptionSelection(
        permission: String,
        failedMessage: String?,
        launchBlock: () -> Unit
    ) {
        // Does nothing when the fragment is detached; a granted permission runs launchBlock at
        // once, otherwise it runs only after the user grants it, and a denial shows failedMessage
        // as a toast.
        context?.let { context ->
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                launchBlock()
            } else {
                // The request is registered on the activity's result registry at click time rather
                // than when the fragment is created; the registry form without a lifecycle owner
                // allows registering after the activity has started, and each prompt replaces the
                // registration under the same key.
                activity?.activityResultRegistry?.register("profile_permission", ActivityResultContracts.RequestPermission()) { granted ->
                    if (granted) {
                        launchBlock()
                    } else {
                        Toast.makeText(
                            context,
                            failedMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }?.launch(permission)
            }
        }
    }

    private fun openGallery() {
        // Registers anew on each call under a fixed key; GetContent returns a null URI when the
        // user backs out, which is only logged.
        activity?.activityResultRegistry?.register("profile_gallery", ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                presenter.uploadProfilePicture(it)
            } ?: Timber.d("Gallery image uri is null")
        }?.launch(IMAGES_TYPE)
    }

    private fun openCamera() {
        // Resets the VM policy so a file URI can be handed to the camera app
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())

        // The file is created before launch and its URI is captured by the callback, because
        // TakePicture reports only success and the upload must use the same URI the camera wrote
        // to.
        val file = FilesUtils.createImageFile(context)
        val imageUrl = getImageUrl(file)

        activity?.activityResultRegistry?.register("profile_camera", ActivityResultContracts.TakePicture()) { result ->
            if (result) {
                // A false result, such as a cancelled capture, uploads nothing.
                presenter.uploadProfilePicture(imageUrl)
            }
        }?.launch(imageUrl)
    }

    /**
     * On API 30 and above a FileProvider content URI is used, with authority "<package>.provider",
     * which must match a provider declared in the manifest; older versions hand out a plain file
     * URI, which the StrictMode reset allows.
     */
    private fun getImageUrl(file: File): Uri =
        if (Build.VERSION.SDK_INT >= 30) {
            FileProvider.getUriForFile(
                requireContext(),
                activity?.applicationContext?.packageName + ".provider",
                file
            )
        } else {
            Uri.fromFile(file)
        }

    /**
     * Called once from onViewCreated; every row except changePicture delegates to the presenter,
     * and changePicture opens the local photo dialog.
     */
    private fun setListeners() {
        binding.run {
            changePicture.setOnClickListener { showChangeProfilePhotoDialog() }
            myBuildings.setOnClickListener { presenter.handleMyBuildingsClick() }
            payment.setOnClickListener { presenter.handlePaymentsClick() }
            phone.setOnClickListener { presenter.handlePhoneClick() }
            communityForum.setOnClickListener { presenter.handleCommunityForumClick() }
            updatePassword.setOnClickListener { presenter.handleUpdatePasswordClick() }
            logout.setOnClickListener { presenter.handleLogoutClick() }
        }
    }

    private fun setPlaceholderColor(meInfo: ThemeEntity) {
        meInfo.primaryColor?.let {
            // parseColor throws IllegalArgumentException on a malformed value; a string such as
            // "#FF0000" gives a solid red tint.
            ViewCompat.setBackgroundTintList(
                binding.picture,
                ColorStateList.valueOf(Color.parseColor(it))
            )
        }
    }

    /**
     * Back presses are consumed while the activity progress indicator is shown, so the user cannot
     * leave during loading.
     */
    override fun handleBackButtonClick(isMenuHomeButton: Boolean) =
        if (isActivityProgressShown()) true else super.handleBackButtonClick(isMenuHomeButton)

    private fun showChangeProfilePhotoDialog() {

        // Camera is the positive button and gallery the negative one; each dismisses the dialog
        // before starting the permission flow.
        AlertDialog.Builder(context)
            .setMessage(localizedStrings?.get("profile_choose_image"))
            .setPositiveButton(localizedStrings?.get("profile_camera")) { dialog, _ ->
                dialog.dismiss()
                handleOptionSelection(
                    Manifest.permission.CAMERA,
                    localizedStrings?.get("profile_Profile_photo_permission"),
                    ::openCamera
                )
            }
            .setNegativeButton(localizedStrings?.get("profile_gallery")) { dialog, _ ->
                dialog.dismiss()
                handleOptionSelection(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    localizedStrings?.get("profile_Profile_gallery_permision"),
                    ::openGallery
                )
            }
            .create()
            .show()
    }

    private fun setUpdatePasswordVisibility(isVisible: Boolean) {
        // Logout is anchored to whichever row sits above it, so hiding updatePassword does not
        // leave it constrained to a gone view with the wrong spacing.
        val layoutParams = (binding.logout?.layoutParams as? ConstraintLayout.LayoutParams)
        binding.updatePassword.setVisible(isVisible)
        if (isVisible) {
            // Visible: logout sits directly under updatePassword using default_none_margin.
            layoutParams?.topToBottom = binding.updatePassword.id
            layoutParams?.topMargin = resources.getDimensionPixelSize(R.dimen.default_none_margin)
        } else {
            // Hidden: logout moves under communityForum and takes margin_top_logout instead.
            layoutParams?.topToBottom = binding.communityForum.id
            layoutParams?.topMargin = resources.getDimensionPixelSize(R.dimen.margin_top_logout)
        }
        // Assigning the params back makes the view request a new layout with the changed
        // constraints.
        binding.logout?.layoutParams = layoutParams
    }

    private fun setUserAvatarVisibility(isVisible: Boolean) {
        val layoutParams = (binding.userInfoTextContainer?.layoutParams as? ConstraintLayout.LayoutParams)
        binding.picture.setVisible(isVisible)
        binding.changePicture.setVisible(isVisible)
        // Only one start constraint is set at a time; the other is UNSET so the two do not
        // compete.
        if (isVisible) {
            layoutParams?.startToStart = ConstraintLayout.LayoutParams.UNSET
            // Visible avatar: the text block starts after the picture.
            layoutParams?.startToEnd = binding.picture.id
        } else {
            // Hidden avatar: the text block aligns to the parent's start edge.
            layoutParams?.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams?.startToEnd = ConstraintLayout.LayoutParams.UNSET
        }
        binding.userInfoTextContainer?.layoutParams = layoutParams
    }
}
