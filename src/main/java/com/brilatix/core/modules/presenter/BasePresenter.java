/*
 * Lifecycle contract for presenters: bind a view, react to its creation, load localized texts for
 * a list of keys, and unbind.
 */
package com.brilatix.core.modules.presenter;

import com.brilatix.core.modules.view.BaseView;

import java.util.List;

/**
 * Presenter side of a screen. Declared in Java because presenters override these members with
 * differing nullability (for example a nullable or mutable key list).
 */
public interface BasePresenter {

    <ViewType extends BaseView> void bindView(ViewType view);

    void unbindView();

    void onViewCreated();

    void loadLocalization(List<String> keys);
}
