/*
 * This fragment is the contract view that shows a photo's title and image, along with a loading
 * indicator. It gets its injection component from the application context, inflates
 * FragmentGenericaBinding for its layout, and styles the title with the provided body font and
 * default text color. It returns itself as the view the presenter binds to, and it requests no
 * localization keys.
 */
package com.renviren.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.renviren.contract.GenericaContract
import com.renviren.databinding.FragmentGenericaBinding
import com.renviren.di.GenericaComponentProvider
import com.renviren.entities.Photo
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.applyToViews

class GenericaFragment : BaseFragment<GenericaContract.Presenter, GenericaContract.View, FragmentGenericaBinding>(),
	GenericaContract.View {

	/**
	 * The component is built lazily, so requireActivity runs only on first use. The cast fails if
	 * the application does not implement GenericaComponentProvider.
	 */
	private val component by lazy {
		(requireActivity().applicationContext as GenericaComponentProvider)
			.provideGenericaComponent(this)
	}

	override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentGenericaBinding {
		return FragmentGenericaBinding::inflate
	}

	override fun getLocalizationKeys(): List<String> {
		return listOf()
	}

	override fun setLocalization(texts: Map<String, String>) {

	}

	override fun injectDependencies() {
		component.inject(this)
	}

	override fun applyFonts() {
		fontsProvider.getBodyFont().applyToViews(binding.title)
	}

	override fun applyColors() {
		colorsProvider.getDefaultTextColor().setColorToViews(binding.title)
	}

	override fun getViewForBind() = this

	override fun setPhoto(photo: Photo) {
		binding.title.text = photo.title
		// A detached fragment has no context, so the image load is skipped, although the title has
		// already been set.
		context?.let {
			Glide.with(it)
				.load(photo.url)
				.into(binding.image)
		}
	}

	override fun showLoading() {
		binding.progressView.changeProgressVisibility(true)
	}

	override fun hideLoading() {
		binding.progressView.changeProgressVisibility(false)
	}

	companion object {
		fun newInstance(): GenericaFragment {
			return GenericaFragment()
		}
	}

}
