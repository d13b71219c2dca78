/*
 * When the view is created, this presenter fetches one photo at a random index from the repository
 * and passes it to whichever view is bound at that moment. Failures are only logged. bindView and
 * unbindView manage the nullable view reference, so a photo that arrives after unbinding is
 * ignored.
 */
package com.renviren.presenter

import com.renviren.contract.GenericaContract
import com.renviren.entities.Photo
import com.renviren.services.GenericaRepository
import com.brilatix.core.modules.view.BaseView
import java.util.Random
import javax.inject.Inject
import timber.log.Timber

class GenericaPresenter @Inject constructor(
    private val genericaRepository: GenericaRepository
) : GenericaContract.Presenter {

    private var view: GenericaContract.View? = null
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The unchecked cast throws ClassCastException if the bound view does not implement
        // GenericaContract.View.
        this.view = view as GenericaContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        // nextInt(1000) gives an index from 0 through 999.
        genericaRepository.getPhoto(Random().nextInt(PHOTOS_LIMIT))
            .subscribe({ photo -> view?.setPhoto(photo) }, { exception ->
                Timber.e(exception)
            })
    }

    override fun loadLocalization(keys: List<String>) {

    }

    companion object {
        private const val PHOTOS_LIMIT = 1000
    }
}
