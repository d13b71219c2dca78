/*
 * Tests the profile screens after a full sign-in through signedInAsJane. Screens are awaited as
 * fragments in the activity's container, and dialogs are found through the shadow. Choosing a
 * building must update both the backend user and the local user-info database. A gallery picture,
 * served by a registered content stream, must upload and show as the avatar. The update-password
 * flow is tried with a wrong, a reused and a valid password, and a forum preference switch must
 * write to the backend's communityforum profiles.
 */
package com.brilatix.modules.profile

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import com.brilatix.R
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.modules.buildings.view.BuildingsFragment
import com.brilatix.modules.payment.view.PaymentsActivity
import com.brilatix.modules.preferences.view.PreferencesFragment
import com.brilatix.modules.profile.view.ProfileActivity
import com.brilatix.modules.profile.view.ProfileFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordResultDialogFragment
import com.brilatix.testing.app
import com.brilatix.testing.user
import com.brilatix.testing.visibleTexts
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Uuid of the building the test picks; both the backend and the local database must end up
     * holding it.
     */
    private val riverside = "8d3e6b10-72c4-4f5a-b8e9-2a4d9c6f1b02"

    /**
     * Runs the block on a fresh single thread and blocks for its result, so the DAO is queried
     * from a thread other than the test's main thread.
     */
    private fun <T> offMainThread(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun profileShowsTheUserAndAChosenBuildingBecomesTheSelectedOne() {
        val backend = signedInAsJane()
        val activity = start(ProfileActivity::class.java)
        val profile = activity.await<ProfileFragment>()
        // Profile data arrives asynchronously, so the company text is awaited before the other
        // fields are read.
        waitUntil { profile.binding.company.text.toString() == "Northwind Analytics" }
        assertEquals("Jane Doe", profile.binding.name.text.toString())
        assertEquals(JANE, profile.binding.email.text.toString())
        waitUntil { "Harbor Point Tower" in visibleTexts(profile.binding.myBuildings) }
        profile.binding.payment.performClick()
        // The payment entry starts the payments activity instead of showing a fragment.
        assertEquals(PaymentsActivity::class.java.name, activity.nextStarted()!!.component!!.className)

        profile.binding.myBuildings.performClick()
        val buildings = activity.await<BuildingsFragment>()
        buildings.binding.buildingsList.clickRow("Riverside Commons")
        // Choosing a building first asks for confirmation, and the positive button confirms it.
        val confirm = awaitDialog()
        confirm.press(DialogInterface.BUTTON_POSITIVE)
        // The backend's user record is checked first and the local database afterwards.
        waitUntil { backend.user(JANE)["default_building_uuid"].asString == riverside }
        val dao = UserInfoDatabase.getInstance(app).userInfoDao()
        // Both the selected building id and the primary building id must become the chosen one.
        waitUntil { offMainThread { dao.getSelectedBuildingUuid() } == riverside && offMainThread { dao.getPrimaryBuildingUuid() } == riverside }
        // !== compares identity, so this waits for a newer dialog to replace the confirmation.
        waitUntil { awaitDialog() !== confirm }
    }

    @Test
    fun aPictureChosenFromTheGalleryBecomesTheAvatar() {
        val backend = signedInAsJane()
        // Storage permission is granted up front, so the gallery path opens without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val picture = Uri.parse("content://media/external/images/media/7")
        // A real 40×30 JPEG is encoded in memory, so the app can decode the bytes it reads from
        // the content uri.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Each read of the uri gets a new stream over the same bytes, so the image can be opened
        // more than once.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picture) { ByteArrayInputStream(jpeg.toByteArray()) }
        val activity = start(ProfileActivity::class.java)
        val profile = activity.await<ProfileFragment>()

        profile.binding.changePicture.performClick()
        // Here the negative button of the picture dialog is the one that leads to the gallery.
        awaitDialog().press(DialogInterface.BUTTON_NEGATIVE)
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // The result carries the picture uri as its data, as a gallery picker returns it.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picture))
        // Before the upload, avatar_url may be absent or JSON null; the safe calls turn both into
        // false until it holds a path under api/images/.
        waitUntil { backend.user(JANE)["avatar_url"]?.takeIf { !it.isJsonNull }?.asString?.startsWith("api/images/") == true }
        // The picture the server keeps is loaded and shown in place of the placeholder.
        waitUntil { profile.binding.picture.drawable is BitmapDrawable }
    }

    @Test
    fun updatePasswordRefusesAWrongOrReusedPasswordAndChangesItWithTheRightOne() {
        val backend = signedInAsJane()
        val activity = start(ProfileActivity::class.java)
        activity.await<ProfileFragment>().binding.updatePassword.performClick()
        val screen = activity.await<UpdatePasswordFragment>()
        // Fills the current, new and repeat fields, with repeat equal to new, then taps next.
        fun submit(current: String, new: String) = screen.binding.run {
            inputField.setText(current)
            inputFieldNew.setText(new)
            inputFieldRepeat.setText(new)
            next.performClick()
        }
        // Looks up the result dialog by its tag among the screen's child fragments; it is null
        // once dismissed.
        fun resultDialog() = screen.childFragmentManager.findFragmentByTag("dialogTag") as? UpdatePasswordResultDialogFragment

        submit("not-my-password", "Newpass2@")
        waitUntil { resultDialog()?.view != null }
        // A wrong current password shows the dialog without its image, and the stored password
        // stays the seeded one.
        assertFalse(resultDialog()!!.binding.updatePasswordDialogImage.isShown)
        resultDialog()!!.binding.updatePasswordDialogButton.performClick()
        // Dismissing the dialog clears the form, so the next submit starts from empty fields.
        waitUntil { resultDialog() == null && screen.binding.inputField.text.isEmpty() }
        assertEquals("Password1!", backend.user(JANE)["password"].asString)

        // A new password equal to the current one is refused inline with the error text, and no
        // dialog is shown.
        submit("Password1!", "Password1!")
        waitUntil { screen.binding.errorText.visibility == View.VISIBLE }
        assertTrue(screen.binding.errorText.text.contains("used before"))

        submit("Password1!", "Newpass2@")
        waitUntil { resultDialog()?.view != null }
        // Success shows the dialog's image, and the backend now holds the new password.
        assertTrue(resultDialog()!!.binding.updatePasswordDialogImage.isShown)
        assertEquals("Newpass2@", backend.user(JANE)["password"].asString)
    }

    @Test
    fun preferencesShowTheForumProfileAndASwitchUpdatesIt() {
        val backend = signedInAsJane()
        val activity = start(ProfileActivity::class.java)
        activity.await<ProfileFragment>().binding.communityForum.performClick()
        val list = activity.await<PreferencesFragment>().binding.list
        waitUntil { list.rowWith("Allow others to contact me") != null }
        val contact = list.rowWith("Allow others to contact me")!!.findViewById<CompoundButton>(R.id.selector)!!
        // The seeded forum profile starts out not contactable.
        assertFalse(contact.isChecked)

        contact.performClick()
        // Reads the account's profile from the backend again on each call, so the wait sees the
        // update.
        fun janesForumProfile() = backend.area("communityforum").getAsJsonArray("profiles")
            .map { it.asJsonObject }.first { it["email"].asString == JANE }
        waitUntil { janesForumProfile()["is_contactable"].asBoolean }
        // Only the flag that was touched changes; is_name_hidden stays false.
        assertFalse(janesForumProfile()["is_name_hidden"].asBoolean)
    }
}
