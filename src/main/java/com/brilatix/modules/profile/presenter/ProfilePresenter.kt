/*
 * Runs the profile screen: it loads the theme, user info with the user's company, the default
 * payment card and the primary building, and passes each result to the bound view. It also uploads
 * a new avatar and handles logout and navigation clicks through the router. Each load is an Rx
 * chain whose callbacks reach the view through a nullable reference, so results that arrive after
 * unbindView are not delivered. Subscriptions are not kept, and a new chain starts each time a
 * load runs.
 */
package com.brilatix.modules.profile.presenter

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.brilatix.R
import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.modules.profile.contract.ProfileContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.UserInfoRepository
import io.reactivex.Single
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import okhttp3.MultipartBody
import timber.log.Timber

class ProfilePresenter @Inject constructor(
    private val context: Context,
    private val router: ProfileContract.Router,
    private val themeRepository: ThemeRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val authRepository: AuthRepository,
    private val userInfoRepository: UserInfoRepository,
    private val paymentsRepository: PaymentsRepository,
    private val companiesRepository: CompaniesRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val macManager: MACInterface,
) : ProfileContract.Presenter {

    private var view: ProfileContract.View? = null

    @Suppress("UNCHECKED_CAST")
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A safe cast: a view that does not implement ProfileContract.View leaves the field null,
        // so every later view call does nothing.
        this.view = view as? ProfileContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // If no view is bound, the keys are null and loadLocalization skips the lookup.
        loadLocalization(view?.getLocalizationKeys())
        loadTheme()
        loadUserInfo()
        loadPayments()
        loadDefaultBuilding()
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let { localizationKeys ->
            localizationProvider.getValues(localizationKeys) { keyValue ->
                view?.setLocalization(keyValue)
            }
        }
    }

    /**
     * Resolves the default building first, because the theme is loaded by that building's uuid; a
     * missing uuid is sent as an empty string.
     */
    private fun loadTheme() {
        buildingsPublicRepository.getDefaultBuilding()
            .flatMapObservable { themeRepository.loadTheme(it.uuid.orEmpty()) }
            .subscribe({ themeResource ->
                themeResource.data?.let {
                    view?.setMeInfo(it)
                }
            }, { Timber.e(it) })
    }

    /**
     * Pairs the building's company list with user info, then shows the user together with the
     * company whose uuid matches the user's companyUuid; with no match the company is null.
     */
    private fun loadUserInfo() {
        buildingsPublicRepository.getDefaultBuilding()
            .flatMapObservable { buildingContent ->
                companiesRepository.getAllCompanies(buildingContent.uuid.orEmpty()).toObservable()
                    .zipWith(
                        userInfoRepository.loadUserInfo()
                            .doOnNext { userInfo ->
                                if (userInfo.status == Status.LOADING) {
                                    // Cached data that arrives while the status is still LOADING
                                    // is shown early, before the company is known.
                                    userInfo.data?.let { data ->
                                        view?.setUserInfo(data, null)
                                    }
                                }
                            }
                            .skipWhile { userInfo ->
                                userInfo.data == null || userInfo.status == Status.LOADING
                            },
                        { companies, userInfo ->
                            Pair(
                                companies.firstOrNull { it.uuid == userInfo.data?.companyUuid },
                                userInfo.data,
                            )
                        },
                    )
            }
            .subscribe({ (company, userInfo) ->
                userInfo?.let {
                    // The company Single emits once, so zip yields a single pair: the companies
                    // plus the first user info that has data and is no longer loading.
                    view?.setUserInfo(it, company)
                }
            }, { Timber.e(it) })
    }

    private fun loadDefaultBuilding() {
        buildingsPublicRepository.getPrimaryBuilding()
            .subscribe({
                    view?.setDefaultBuilding(it)
                }, {
                    Timber.e(it)
                }
            )
    }

    /**
     * Zips the stored default payment id with the first loaded card list that has data, then picks
     * the card with that id. It passes null when no card matches or when the list is null.
     */
    private fun loadPayments() {
        paymentsRepository.getDefaultPaymentId()
            .toObservable()
            .zipWith(
                paymentsRepository.getPaymentCards()
                    .skipWhile {
                        it.data == null || it.status == Status.LOADING
                    },
            ) { defaultPaymentId, paymentCards ->
                return@zipWith Pair(paymentCards.data, defaultPaymentId)
            }
            .map { (paymentCards, defaultId) ->
                return@map paymentCards?.firstOrNull { it.id == defaultId }
            }
            .subscribe({
                    view?.setDefaultPaymentMethod(it)
                }, {
                    // On any error the view is still updated with null, so it never keeps showing
                    // a stale card.
                    view?.setDefaultPaymentMethod(null)
                    Timber.e(it)
                }
            )
    }

    override fun onResume() {
        // Reloads only payments on resume, so a card changed on the payments screen shows up on
        // return.
        loadPayments()
    }

    /**
     * Runs one chain: decode the bitmap, fix its EXIF rotation, shrink it, encode it as base64
     * JPEG, upload it as a form field, and save the returned path as the avatar URL. The URL from
     * the update response is then shown.
     */
    override fun uploadProfilePicture(uri: Uri) {
        Single.fromCallable {
            // Decoding and rotation run inside fromCallable, so an exception reaches the error
            // callback instead of being thrown here.
            val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            rotateImageIfNeeded(bitmap, uri)
        }
            .map { rotatedImage ->
                MultipartBody.Part.createFormData(IMAGE_BODY_NAME, convertToBase64(rotatedImage))
            }
            .flatMap { formData ->
                userInfoRepository.uploadProfileImage(formData)
            }
            .flatMap { responseEntity ->
                userInfoRepository.updateUserProfile(
                    UserUpdateEntity(avatarUrl = responseEntity.path),
                )
            }
            .withDefaultProgressObserver(view)
            .subscribe({
                view?.setProfileImage(it.avatarUrl)
            }, { Timber.e(it) })
    }

    private fun convertToBase64(image: Bitmap): String {
        val reducedImage = resizeImage(image)
        val outputStream = ByteArrayOutputStream()
        reducedImage.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY, outputStream)
        val fileContentInBytes = outputStream.toByteArray()
        // Base64.DEFAULT inserts line breaks into the output, and the upload sends it that way.
        return Base64.encodeToString(fileContentInBytes, Base64.DEFAULT)
    }

    // Scales the longer side down to the max avatar size, keeping the aspect ratio
    private fun resizeImage(image: Bitmap): Bitmap {
        // Worked example with a limit of 1000: 4000x3000 gives ratio 1.333, so height becomes 750
        // and width 1000. 3000x4000 gives height 1000 and width 750. An image within the limit
        // keeps its size. A square image takes the first branch.
        val width = image.width
        var height = image.height
        val maxSize = context.resources.getInteger(R.integer.max_user_avatar_size_px)

        val newSize = if (width >= height && width > maxSize) {
            val ratio = width.toDouble() / height
            height = (maxSize / ratio).toInt()
            maxSize
        } else if (height >= width && height > maxSize) {
            val ratio = height.toDouble() / width
            height = maxSize
            (maxSize / ratio).toInt()
        } else {
            width
        }

        return Bitmap.createScaledBitmap(image, newSize, height, false)
    }

    private fun rotateImageIfNeeded(img: Bitmap, imageUri: Uri): Bitmap {
        val input = context.contentResolver?.openInputStream(imageUri)
        // If no stream can be opened, the image is returned unrotated.
        val exif = ExifInterface(input ?: return img)
        val rotatedImg =
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                // Only the three pure rotations are handled; mirrored and other orientation values
                // leave the bitmap as it is.
                ExifInterface.ORIENTATION_ROTATE_90 -> TransformationUtils.rotateImage(img, 90)
                ExifInterface.ORIENTATION_ROTATE_180 -> TransformationUtils.rotateImage(img, 180)
                ExifInterface.ORIENTATION_ROTATE_270 -> TransformationUtils.rotateImage(img, 270)
                else -> img
            }
        // Falls back to the original bitmap if the rotation produced null.
        return rotatedImg ?: img
    }

    override fun handlePaymentsClick() {
        router.openPayments()
    }

    /**
     * Both success and failure clear the stored user and open authorization, so the user is always
     * signed out locally.
     */
    override fun handleLogoutClick() {
        authRepository.logout()
            .withDefaultProgressObserver(view)
            .subscribe({
                Timber.d("logout succeed")
                macManager.clearUser()
                router.openAuthorization()
            }, {
                Timber.e(it, "logout error")
                macManager.clearUser()
                router.openAuthorization()
            })
    }

    override fun handleMyBuildingsClick() {
        router.openMyBuildings()
    }

    override fun handleCommunityForumClick() {
        router.openCommunityForum()
    }

    override fun handleUpdatePasswordClick() {
        router.openUpdatePassword()
    }

    override fun handlePhoneClick() {
        router.openPhone()
    }

    companion object {
        /**
         * The multipart field name the upload endpoint reads the base64 image from.
         */
        private const val IMAGE_BODY_NAME = "base64_image"
        /**
         * 100 is the highest JPEG quality, so only the resize reduces the payload size.
         */
        private const val IMAGE_QUALITY = 100
    }
}
