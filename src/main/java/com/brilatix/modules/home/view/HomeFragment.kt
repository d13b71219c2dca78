/*
 * Shows the home screen: a collapsing header with the building background and logo, a grid of
 * utility modules, a promoted article tile and a paged list of article categories, all filled by
 * HomePresenter through the HomeContract.View callbacks. onCreateView picks one of two layouts
 * from the arguments and wraps it in a HomeFragmentViewHolder that every later method reads.
 * onDestroyView nulls that holder, so delayed callbacks check _viewHolder first. The first
 * setBuildingData call tunes the toolbar and schedules an intro animation that shrinks the app bar
 * and slides the content up. Scrolling pages in more categories, pull-to-refresh clears and
 * reloads them, and reader scanning follows the fragment lifecycle.
 */
package com.brilatix.modules.home.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getBitmapFromInternalStorage
import com.brilatix.core.utils.extensions.getLong
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.scheduleOnMainThread
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.databinding.FragmentHomeBinding
import com.brilatix.databinding.FragmentHomeV1Binding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.mobileaccess.utils.extentions.isBackgroundLocationPermissionGranted
import com.brilatix.modules.home.adapter.CategoriesAdapter
import com.brilatix.modules.home.adapter.HomeModuleAdapter
import com.brilatix.modules.home.adapter.HomeModuleV1Adapter
import com.brilatix.modules.home.adapter.NestedScrollViewOnScrollListenerAdapter
import com.brilatix.modules.home.adapter.emptyTraitsList
import com.brilatix.modules.home.contract.HomeContract
import com.brilatix.modules.home.di.DaggerHomeComponent
import com.brilatix.modules.home.presenter.HomePresenter
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.main.ParentFragmentCallback
import com.brilatix.utils.themeprovider.ThemeProviderFactory
import io.embrace.android.embracesdk.Embrace
import java.util.UUID
import javax.inject.Inject
import okhttp3.internal.immutableListOf
import timber.log.Timber
import kotlin.math.roundToInt

class HomeFragment : BaseFragment<HomePresenter, HomeContract.View, FragmentHomeBinding>(), HomeContract.View,
    ParentFragmentCallback, AppBarLayout.OnOffsetChangedListener {

    /**
     * Set in onCreateView for either layout and cleared in onDestroyView; delayed animation
     * callbacks read this field directly so they can tell the view is gone.
     */
    private var _viewHolder: HomeFragmentViewHolder? = null
    /**
     * Non-null view of the holder; the cast throws if it is read before onCreateView or after
     * onDestroyView.
     */
    private val viewHolder get() = _viewHolder as HomeFragmentViewHolder

    @Inject
    lateinit var gecinaIconsProvider: GecinaIconsProvider

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding = FragmentHomeBinding::inflate

    private var callback: ChildFragmentCallback? = null
    /**
     * Never reset, so toolbar tuning, which also adds the status bar margin and starts the intro
     * animation, runs at most once per fragment instance, even if the view is recreated.
     */
    private var tuneToolbar = false
    private var traitsAdapter: BaseAdapter<TraitEntity>? = null
    /**
     * Module items as last received, without the appended see-all entry, so
     * updateSeeAllElementForV1 can rebuild the list with a relabelled entry.
     */
    private var utilityButtons: List<TraitEntity> = immutableListOf()
    private var onScrollListener: NestedScrollViewOnScrollListenerAdapter? = null

    /**
     * Kept on the fragment, not the view, so a recreated view starts with the header image scaled
     * as it was left.
     */
    private var lastVerticalOffset = 0

    /**
     * Null until setLocalization runs; every dialog and the see-all label read from it with a
     * fallback or a null title.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Created on first access, so it captures localizedStrings as they are at that moment; later
     * values reach it through setLocalizedStrings.
     */
    private val categoryAdapter: CategoriesAdapter by lazy {
        CategoriesAdapter(
            {
                // Categories without a name are ignored on view-all clicks.
                it.name?.let { title -> callback?.onViewAllClick(title) }
            },
            { article, view ->
                article.let {
                    // A null clicked view gives an empty map, so the presenter still opens the
                    // article, only without a shared-element transition.
                    val views = view?.let { mapOf(view.toTransitionPair()) }
                    presenter.handleArticleClick(it, views ?: mapOf())
                }
            },
            this.primaryColor,
            fontsProvider,
            localizedStrings,
            colorsProvider
            )
    }

    /**
     * Built on first use from the application component; the cast requires the host activity's
     * application to be an HqoApplication.
     */
    private val component by lazy {
        DaggerHomeComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement ChildFragmentCallback, or this cast throws while
        // attaching.
        callback = parentFragment as ChildFragmentCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The new layout is used only when arguments exist and the flag is explicitly false;
        // missing arguments or a missing key (default true) give the V1 layout, and in that branch
        // super.onCreateView is not called.
        return if (arguments != null && !arguments!!.getBoolean("use-old-home-screen-ui", true)) {
            val rootView = super.onCreateView(inflater, container, savedInstanceState)
            _viewHolder = HomeFragmentViewHolder.fromFragmentHomeBinding(binding)
            rootView
        } else {
            FragmentHomeV1Binding.inflate(inflater, container, false).run {
                _viewHolder = HomeFragmentViewHolder.fromFragmentHomeV1Binding(this)
                root
            }
        }.also {
            // Setup shared by both layouts, which both contain a view with id home_backdrop.
            it?.run {
                val logo: ImageView = findViewById(R.id.home_backdrop)
                // A bitmap passed in the arguments wins over the stored default file; if neither
                // exists, the image is left unset.
                val backrounDependingOnBuilding = arguments?.getParcelable<Bitmap>(BACKGROUND_BITMAP)
                    ?: requireContext().getBitmapFromInternalStorage("default_app_background.png")
                backrounDependingOnBuilding?.let { setSplashBackground(logo, it) }

                logo.requestLayout()
                // Reapplies the last remembered app bar offset so the scaled image matches the
                // previous collapse state.
                scaleBackgroundImage(logo, lastVerticalOffset)

                executeTransitionAnimation(findViewById(R.id.home_backdrop))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Data loading starts before the toolbar, lists and listeners below are wired.
        presenter.loadData(arguments)
        callback?.run {
            enableHomeButton(viewHolder.homeToolbar)
            initDrawer(viewHolder.homeToolbar)
            viewHolder.homeToolbar?.title = ""
        }

        viewHolder.viewAllBuildingApps.setOnClickListener { presenter.handleOpenAllModulesClick(arguments) }
        viewHolder.articlesSectionsList?.adapter = categoryAdapter
        val layoutManager = LinearLayoutManager(requireContext())
        viewHolder.articlesSectionsList?.layoutManager = layoutManager
        addOnScrollListener()

        // A refresh resets the pager, empties the list and asks the presenter for fresh content;
        // the spinner is hidden at once rather than when data arrives.
        viewHolder.swipeRefreshLayout?.setOnRefreshListener {
            onScrollListener?.clear()
            categoryAdapter.submitList(null)
            presenter.updateContent()
            viewHolder.swipeRefreshLayout.isRefreshing = false
        }

        // Also called in onResume, so on first display scanning is started twice in a row.
        presenter.startReaderScanning()
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyFont, viewHolder.buildingAppsTitle, viewHolder.viewAllBuildingApps)

        fontsProvider.bodyFont?.let {
            viewHolder.promoTileView.setFont(it)
        }

        applyToCollapsingToolbar(fontsProvider, viewHolder.homeCollapsing)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.getDefaultTextColor(), viewHolder.buildingAppsTitle)
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so refresh gating only runs while the fragment is
        // resumed.
        viewHolder.homeAppbar?.addOnOffsetChangedListener(this)
        presenter.startReaderScanning()
    }

    override fun onPause() {
        // With background location permission, scanning continues after pause and only
        // stopReaderScanning in onDestroy ends it.
        if (!requireContext().isBackgroundLocationPermissionGranted()) {
            Timber.d("HomeFragment - No background permission. Stopping scanning service")
            presenter.stopScanning()
        }

        super.onPause()
        viewHolder.homeAppbar?.removeOnOffsetChangedListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stopReaderScanning()
    }

    /**
     * Clears modules, categories, promo tile and paging state, then lets the presenter reload as
     * if the view had just been created.
     */
    override fun updateDefaultBuilding() {
        categoryAdapter.submitList(null)
        traitsAdapter?.submitList(emptyTraitsList)
        viewHolder.promoTileView.setVisible(false)
        onScrollListener?.clear()
        presenter.onViewCreated()
    }

    override fun setBuildingData(themeEntity: ThemeEntity) {
        with(requireContext()) {
            val themeProviderFactory = ThemeProviderFactory(this, themeEntity)

            // Only the first theme tunes the toolbar; later themes still update the header images
            // below.
            if (!tuneToolbar) {
                tuneToolbar = true

                val (openColorIcon, closeColorIcon) = themeProviderFactory.getCollapsedColorsForIcons()
                val (openColorLogo, closeColorLogo) = themeProviderFactory.getCollapsedColorsForLogo()
                val isNeedChangeToolbar = themeProviderFactory.isNeedChangeToolbar()

                tuneCollapsedToolbar(openColorIcon, closeColorIcon, openColorLogo, closeColorLogo, isNeedChangeToolbar)
            }

            with(themeProviderFactory) {
                setHeaderBackground(viewHolder.homeBackdrop)
                setPortfolioLogoDrawable(viewHolder.homePortfolio)
                // The logo bitmap follows the same rule as the background: arguments first, then
                // the stored default file.
                setLogoDrawable(
                    viewHolder.homeScreenBuildingLogo,
                    viewHolder.circleCollapsedTarget,
                    arguments?.getParcelable<Bitmap>(LOGO_BITMAP)
                        ?: getBitmapFromInternalStorage("default_app_logo.png")
                )
            }
        }
    }

    private fun addOnScrollListener() {
        // The page number comes from the listener; setCategories later reports back through
        // dataLoaded and stopLoadingOnEmptyResult.
        onScrollListener = object : NestedScrollViewOnScrollListenerAdapter() {
            override fun onLoadMore(currentPage: Int) {
                Timber.i("load page - $currentPage")
                presenter.loadCategories(currentPage)
            }
        }

        viewHolder.homeScreenContentList.setOnScrollChangeListener(onScrollListener)
    }

    override fun injectDependencies() = component.inject(this)

    override fun getViewForBind() = this

    /**
     * The adapter is built once, from the theme and flags of the first call; later calls only
     * submit new items. The adapter choice uses the same argument test as onCreateView, so adapter
     * and layout stay matched.
     */
    override fun setModules(items: MutableList<TraitEntity>, themeEntity: ThemeEntity, isGecinaBuilding: Boolean) {
        if (traitsAdapter == null) {
            with(requireContext()) {
                val themeProviderFactory = ThemeProviderFactory(this, themeEntity)
                with(themeProviderFactory) {
                    // The Gecina background is used only when the module_name_gecina string equals
                    // "cityzenworks" in any case and the building is flagged as Gecina.
                    traitsAdapter = if (arguments == null || arguments!!.getBoolean("use-old-home-screen-ui", true)) {
                        HomeModuleV1Adapter(
                            {
                                // The V1 adapter passes the fragment arguments along with the
                                // clicked module; the other adapter passes null.
                                presenter.handleModuleClick(it, arguments, mutableMapOf())
                            },
                            if ("cityzenworks".equals(requireContext().getString(R.string.module_name_gecina), ignoreCase = true)
                                && isGecinaBuilding
                            ) getUtilityBackgroundDrawableGecina() else getUtilityBackgroundDrawable(),
                            getUtilityIconColor(),
                            fontsProvider,
                            gecinaIconsProvider,
                            isGecinaBuilding
                        )
                    } else {
                        HomeModuleAdapter(
                            {
                                presenter.handleModuleClick(it, null, mutableMapOf())
                            },
                            getUtilityBackgroundDrawable(),
                            getUtilityIconColor(),
                            fontsProvider,
                            gecinaIconsProvider,
                            isGecinaBuilding
                        )
                    }
                }

                // Must be set before the adapter is attached to the RecyclerView.
                traitsAdapter?.setHasStableIds(true)
                viewHolder.homeTopModulesList.adapter = traitsAdapter
            }
        }
        // Snapshot taken before the see-all entry is appended. For example, four modules give four
        // utilityButtons and five submitted items.
        utilityButtons = immutableListOf(*items.toTypedArray())
        if (items.isNotEmpty()) {
            // This adds to the caller's list itself; an empty module list gets no see-all entry.
            items.add(getSeeAllElementForV1())
        }
        traitsAdapter?.submitList(items)
    }

    /**
     * Each page is appended to what is shown, duplicates by uuid keep the first copy, and
     * categories with null or empty contents are dropped. For example, shown [A, B] plus page [B2,
     * C] with B2 sharing B's uuid and C empty gives [A, B]. A null page changes nothing and the
     * pager is not told.
     */
    override fun setCategories(categories: List<CategoryDataEntity>?) {
        val items = categoryAdapter.currentList.toMutableList()
        categories?.also {
            if (it.isEmpty()) {
                // An empty page tells the listener that there are no more pages to load.
                onScrollListener?.stopLoadingOnEmptyResult()
            }

            onScrollListener?.dataLoaded()

            items.addAll(it)
            // A HashSet holds one null, so only the first category with a null uuid is kept.
            val set = HashSet<String?>()
            val resultItems: MutableList<CategoryDataEntity> = arrayListOf()
            items.forEach {
                if (set.add(it.uuid)) {
                    resultItems.add(it)
                }
            }
            val haveContents = resultItems.filter { !it.contents.isNullOrEmpty() }.toMutableList()
            categoryAdapter.submitList(haveContents)
        }
    }

    override fun setPromotedArticle(article: CategoryInfoEntity?, needScrollToTop: Boolean) {
        if (article == null) {
            viewHolder.promoTileView.setVisible(false)
        } else {
            // Unique per article so the shared-element transition links this tile to the matching
            // article screen.
            viewHolder.promoTileView.transitionName = getString(R.string.transition_article_image, article.uuid)

            viewHolder.promoTileView.setPromotedArticle(article) {
                presenter.handlePromotedArticleClick(it, mapOf(viewHolder.promoTileView.toTransitionPair()))
            }

            viewHolder.promoTileView.setVisible(true)
        }

        // Runs whether or not an article exists, so a null article also ends the loading state.
        hideLoading()
        // Scrolls to the top, expands the app bar without animation and recomputes the logo
        // behaviour so the logo matches the expanded header.
        if (needScrollToTop) {
            viewHolder.homeScreenContentList?.scrollTo(START_POSITION, START_POSITION)

            viewHolder.homeAppbar?.run {
                setExpanded(true, false)
                invalidate()
                requestLayout()
            }

            val layoutParams = viewHolder.homeScreenBuildingLogo.layoutParams as? CoordinatorLayout.LayoutParams
            val behavior = layoutParams?.behavior as? CollapsingImageBehavior
            behavior?.recalculation()
        }
    }

    override fun launchIntentForPhone(number: String) {
        //opens phone app with inserted number
        Intent(Intent.ACTION_DIAL).run {
            // The number string is used as the whole URI, so any scheme must already be part of
            // it.
            data = Uri.parse(number)
            // If no installed activity handles the intent, nothing happens.
            if (resolveActivity(requireActivity().packageManager) != null) {
                startActivity(this)
            }
        }
    }

    override fun launchIntentForSms(number: String) {
        //opens message app with inserted number
        Intent(Intent.ACTION_SENDTO).run {
            // The smsto scheme is added here, unlike the dial intent.
            data = Uri.parse("smsto:$number")
            if (resolveActivity(requireActivity().packageManager) != null) {
                startActivity(this)
            }
        }
    }

    override fun launchIntentForEmail(email: String) {
        //opens email app with inserted mail
        Intent(Intent.ACTION_SENDTO).run {
            // Only the mailto scheme is set; the recipient goes through EXTRA_EMAIL instead of the
            // URI.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            if (resolveActivity(requireActivity().packageManager) != null) {
                startActivity(this)
            }
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Keys the presenter resolves into the map later passed to setLocalization.
     */
    override fun getLocalizationKeys() = listOf("Home_Screen_Home_screen_acceptances_description", "Home_Screen_Home_screen_acceptances_title",
            "Home_Screen_Home_screen_i_understand", "Home_Screen_See_list",
            "community_forum_terms_of_use", "auth_you_agree_to_our", "constants_Go_Back",
            "notifications_page_pop_up_header_warning", "error_warning_no_connection", "OK", "Home_Screen_see_more")

    /**
     * Pushes the strings to the category adapter and rebuilds the module list so the see-all label
     * is localized.
     */
    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        categoryAdapter.setLocalizedStrings(this.localizedStrings)
        updateSeeAllElementForV1()
    }

    /**
     * Rebuilds from the saved modules plus a new see-all entry; unlike setModules, the entry is
     * added even when there are no modules. Does nothing before the adapter exists.
     */
    private fun updateSeeAllElementForV1() {
        traitsAdapter?.let {
            val utilities: MutableList<TraitEntity> = arrayListOf()
            utilities.addAll(utilityButtons)
            utilities.add(getSeeAllElementForV1())

            it.submitList(utilities)
        }
    }

    /**
     * Each call makes a new random UUID, so every rebuilt see-all entry has a different id. The
     * label falls back to the bundled string until localization arrives.
     */
    private fun getSeeAllElementForV1(): TraitEntity {
        val seeListLocalized = localizedStrings?.get("Home_Screen_See_list") ?: getString(R.string.Home_Screen_See_list)

        return TraitEntity(
            UUID.randomUUID().toString(),
            "V1_SEE_LIST_TYPE",
            seeListLocalized,
            null,
            "fas_ellipsis_h",
            seeListLocalized,
            "V1_SEE_LIST_TYPE",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * The behaviour reports scroll progress from 0 to 1. When the theme asks for toolbar changes,
     * dark system bars are used only while progress is above 0; otherwise they are always dark.
     */
    private fun tuneCollapsedToolbar(openColorIcon: Int, closeColorIcon: Int, openColorLogo: Int?, closeColorLogo: Int?, isNeedChangeToolbar: Boolean) {
        val layoutParams = viewHolder.homeScreenBuildingLogo.layoutParams as? CoordinatorLayout.LayoutParams
        val behavior = layoutParams?.behavior as? CollapsingImageBehavior

        behavior?.setScrollProgressListener {
            if (isNeedChangeToolbar) setDarkSystemBar(it > 0f) else setDarkSystemBar(true)
            // The logo tint blends from the open colour at progress 0 to the closed colour at 1,
            // only when the theme supplies both.
            openColorLogo?.let { from ->
                closeColorLogo?.let { to ->
                    val newColor =
                        ArgbEvaluator().evaluate(it, from, to) as Int
                    viewHolder.homeScreenBuildingLogo.setColorFilter(newColor, PorterDuff.Mode.SRC_IN)
                }
            }
        }

        // Run in this order once per fragment instance: status bar margin, delayed intro
        // animation, then header scaling on every app bar offset change.
        setToolbarMargins()
        makeInitialScroll()
        viewHolder.homeAppbar.addOnOffsetChangedListener { _, verticalOffset ->
            scaleBackgroundImage(viewHolder.homeBackdrop, verticalOffset)
        }
    }

    private fun makeInitialScroll() {
        // Runs after the configured delay, so the view may already be destroyed; the holder check
        // stops it then.
        scheduleOnMainThread(
            {
                if (_viewHolder == null) return@scheduleOnMainThread
                val appBarLayout = viewHolder.homeAppbar
                val layoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = layoutParams.behavior

                // Only a standard AppBarLayout.Behavior gets the animation; otherwise the logo
                // margin flag and the Embrace startup end are never set.
                if (behavior is AppBarLayout.Behavior) {
                    // The set's duration is applied to both animators, but the app bar animator
                    // keeps its own start delay, so it starts one delay later than the overlap
                    // animation.
                    AnimatorSet().apply {
                        duration = resources.getLong(R.integer.initial_scroll_animation_duration)
                        interpolator = LinearInterpolator()
                        playTogether(getHomeAppBarAnimator(), getOverlapTopAnimation())
                        addListener(object: AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                _viewHolder?.homeScreenBuildingLogo?.run{
                                    (this.layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
                                        (this.behavior as? CollapsingImageBehavior)?.apply {
                                            // The logo behaviour may move the logo margins only
                                            // after the intro animation finishes.
                                            canChangeLogoMargins = true
                                        }
                                    }
                                }
                                // Marks app startup as finished in Embrace once the home intro has
                                // played.
                                Embrace.getInstance().endAppStartup()
                            }
                        })
                    }.start()
                }
            }, resources.getLong(R.integer.initial_scroll_animation_delay))
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Pull-to-refresh works only while the app bar is fully expanded, with offset 0.
        viewHolder.swipeRefreshLayout?.isEnabled = verticalOffset == 0
    }

    private fun getOverlapTopAnimation(): Animator {
        val nestedScrollViewParams = viewHolder.homeScreenContentList.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = nestedScrollViewParams.behavior as AppBarLayout.ScrollingViewBehavior

        // Animates the content overlap from 0 up to the logo behaviour's offset, or stays at 0 if
        // that behaviour is missing.
        return ValueAnimator.ofInt(
                START_POSITION,
                (viewHolder.homeScreenBuildingLogo.layoutParams as? CoordinatorLayout.LayoutParams)
                    ?.run { this.behavior as? CollapsingImageBehavior }?.offset ?: START_POSITION
        ).apply {
            addUpdateListener {
                val top = it.animatedValue as Int
                behavior.apply { setOverlayTop(top) }
                // Reassigning the params and requesting layout makes the scrolling view apply the
                // new overlap on each frame.
                nestedScrollViewParams.behavior = behavior
                _viewHolder?.homeScreenContentList?.run {
                    layoutParams = nestedScrollViewParams
                    requestLayout()
                }
            }
        }
    }

    private fun getHomeAppBarAnimator(): Animator {
        // Starts at least one screen height plus the bottom navigation height. For example, with a
        // 2000 px screen, a 150 px bar and a shorter app bar, it animates from 2150 to 716 px,
        // using integer division by 3.
        val height = viewHolder.homeAppbar.height.coerceAtLeast(Resources.getSystem().displayMetrics.heightPixels + resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height))
        return ValueAnimator.ofInt(height, height / APP_BAR_HEIGHT_DIVIDER).apply {
            startDelay = resources.getLong(R.integer.initial_scroll_animation_delay)
            addUpdateListener {
                // Frames after the view is destroyed find no holder and change nothing.
                _viewHolder?.homeAppbar?.layoutParams?.run {
                    this.height = it.animatedValue as Int
                }
                _viewHolder?.homeAppbar?.requestLayout()
            }
        }
    }

    override fun showDialogForAcceptances(userUuid: String?, buildingName: String?) {
        val termsOfAssets = localizedStrings?.get("community_forum_terms_of_use")

        // The template fills in the localized description, the building name, the agree text and
        // the terms link text; missing keys are passed as null.
        val description = requireContext()
            .getString(R.string.dialog_acceptances_description, localizedStrings?.get("Home_Screen_Home_screen_acceptances_description"),
                buildingName, localizedStrings?.get("auth_you_agree_to_our"), termsOfAssets)

        val descriptionFormatted = SpannableStringBuilder(description)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Resets the selection that a link click leaves on the text before asking the
                // presenter to open the terms URL.
                Selection.setSelection((view as TextView).text as Spannable, START_POSITION)
                view.invalidate()
                presenter.handleTermsOfUseClick(requireContext().getString(R.string.terms_conditions_url))
            }

            override fun updateDrawState(drawState: TextPaint) {
                super.updateDrawState(drawState)
                drawState.typeface = Typeface.DEFAULT_BOLD
                drawState.color = ContextCompat.getColor(requireContext(), R.color.view_all)
            }
        }

        termsOfAssets?.let {
            // The clickable span covers the first place the terms text appears in the description.
            val startTermsIndex = descriptionFormatted.indexOf(it)
            descriptionFormatted.setSpan(clickableSpan, startTermsIndex, startTermsIndex + termsOfAssets.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // It cannot be cancelled, so the user must choose: the positive button records the
        // acceptance through the presenter, and the negative button only closes the dialog.
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("Home_Screen_Home_screen_acceptances_title"))
            .setIcon(R.drawable.ic_attention_blue)
            .setMessage(descriptionFormatted)
            .setPositiveButton(localizedStrings?.get("Home_Screen_Home_screen_i_understand")) { dialog, _ ->
                dialog.dismiss()
                presenter.updateCommunityForumAcceptances(userUuid)
            }
            .setNegativeButton(localizedStrings?.get("constants_Go_Back")) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()

        // The message view exists only after show, and ClickableSpan gets no clicks without
        // LinkMovementMethod.
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showDialogForNoConnection() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("notifications_page_pop_up_header_warning"))
            .setMessage(localizedStrings?.get("error_warning_no_connection"))
            .setPositiveButton(localizedStrings?.get("OK")) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()
    }

    /**
     * Builds a matrix that fills the image view as the app bar collapses. verticalOffset runs from
     * 0 down to minus the scroll range.
     */
    private fun scaleBackgroundImage(view: ImageView, verticalOffset: Int) {
        // Remember current vertical offset to reuse it when the view is recreated
        lastVerticalOffset = verticalOffset

        // Only a starting object; setScale below replaces its values.
        val matrix = Matrix(view.imageMatrix)

        val drawableWidth = view.drawable.intrinsicWidth
        val drawableHeight = view.drawable.intrinsicHeight

        val viewWidth = view.width - view.paddingLeft - view.paddingRight
        val viewHeight = view.height - view.paddingTop - view.paddingBottom

        var scale: Float
        var dx = 0f
        var dy = 0f

        // Get parallaxMultiplier from ImageView layout params
        val layoutParams = view.layoutParams as CollapsingToolbarLayout.LayoutParams
        val parallaxMultiplier = layoutParams.parallaxMultiplier

        val expansionFactor = verticalOffset * (MAX_SIZE_FRACTION - parallaxMultiplier)

        // Drawable is relatively wider than the view: fit its height to the view height reduced by
        // the offset, centre it horizontally and shift it down by the offset scaled by one minus
        // the parallax multiplier. For example, with a 400x600 view, a 1200x800 drawable, offset
        // -100 and multiplier 0.5, this gives scale 0.625, dx -175 and dy 50.
        if (drawableWidth * viewHeight > viewWidth * drawableHeight) {
            scale = (viewHeight + verticalOffset) / drawableHeight.toFloat()
            dx = ((viewWidth - drawableWidth * scale) * HALF_SIZE_FRACTION)
            dy = -expansionFactor
        } else {
            // Otherwise fit the width and centre vertically; the offset has no effect here.
            scale = viewWidth.toFloat() / drawableWidth.toFloat()
            dy = (viewHeight - drawableHeight * scale) * HALF_SIZE_FRACTION
        }

        // The matrix is applied only when the scaled image is at least as wide as the view.
        if (viewWidth <= (drawableWidth * scale).roundToInt()) {
            matrix.setScale(scale, scale)
            matrix.postTranslate(dx.roundToInt().toFloat(), dy.roundToInt().toFloat())
            view.imageMatrix = matrix

        }
    }

    private fun setToolbarMargins() {
        val layoutParams = viewHolder.homeToolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // Adds to the existing margin, so it must run once; the tuneToolbar flag ensures that.
        layoutParams.topMargin += requireContext().getStatusBarHeight()

        viewHolder.homeToolbar.layoutParams = layoutParams
        // The top logo gets the same params object as the toolbar, so both share one margin.
        viewHolder.homeTopLogo?.layoutParams = layoutParams
    }

    private fun setSplashBackground(imageView: ImageView, backgroundBitmap: Bitmap) {
        imageView.setImageBitmap(backgroundBitmap)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later callbacks see null here and skip their work.
        _viewHolder = null
    }

    companion object {

        /**
         * Argument keys; this file reads only the background and logo bitmaps directly.
         */
        const val BACKGROUND_BITMAP = "backroundBitmap"
        const val LOGO_BITMAP = "logoBitmap"
        const val THEME_PARCELABLE = "themeContent"
        const val WALLET_PARCELABLE = "walletContent"
        const val HOME_CONTENT_PARCELABLE = "homeContent"
        const val PROMOTED_ARTICLE_PARCELABLE = "promotedArticle"
        const val SECONDARY_CONTENT_BUILDING_PARCELABLE = "secondaryContent"
        const val TRAITS_PARCELABLE = "traits"
        const val GECINA_BUILDING = "isGecinaBuilding"

        private const val START_POSITION = 0
        private const val MAX_SIZE_FRACTION = 1f
        private const val MIN_SIZE_FRACTION = 0f
        private const val HALF_SIZE_FRACTION = 0.5f

        private const val V1_SEE_LIST_ICON = "fas_ellipsis_h"
        /**
         * The intro animation shrinks the app bar to a third of its starting height.
         */
        private const val APP_BAR_HEIGHT_DIVIDER = 3
    }
}
