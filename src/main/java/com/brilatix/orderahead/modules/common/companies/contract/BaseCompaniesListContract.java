/*
 * Shared view and presenter roles of the vendor list screens. The presenter loads the first page
 * and then later pages on request. The view receives each page, or is told when the list is empty.
 */
package com.brilatix.orderahead.modules.common.companies.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.orderahead.entities.company.CompanyEntity;

import java.util.List;

/**
 * Shared contract of the vendor lists (pick-up and delivery). Declared in Java because the list
 * screens take the companies as a List or as a MutableList.
 */
public interface BaseCompaniesListContract {

    /**
     * DeliveryContract.View extends this and adds the selected address.
     */
    interface View extends BaseView {
        /**
         * One page of vendors; the pick-up list appends pages, the delivery list replaces.
         */
        void setCompanies(List<CompanyEntity> companies);

        void handleEmptyCompaniesList();
    }

    /**
     * DeliveryContract.Presenter extends this and adds address handling on top of the paging
     * calls.
     */
    interface Presenter extends BasePresenter {
        void loadCompanies();

        /**
         * Loads the page after the last one loaded, if the server reported one.
         */
        void loadNextPageCompanies();
    }
}
