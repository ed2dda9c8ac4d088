/*
 * Declares a single get and set pair for a linked RealmSearchModel, whose accessor name starts
 * with a capital letter.
 */
package io.realm;

import com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchModel;

public interface com_dorvetix_core_repository_wrapper_preferences_RealmPrefEmprendimientoHomeSearchRealmProxyInterface {
    public RealmSearchModel realmGet$EmprendimientoHomeSearchModel();
    public void realmSet$EmprendimientoHomeSearchModel(RealmSearchModel value);
}
