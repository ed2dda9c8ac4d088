/*
 * Stores an expenses search filter's from and to bounds as ints in a Realm object, together with a
 * nested RealmSearchFilter for the shared filter fields. The copying constructor runs the
 * no-argument one first, which creates the nested object. parse then passes the source filter to
 * that nested object before copying the two bounds through the realmSet$ accessors.
 */
package com.dorvetix.core.repository.wrapper.searchmodel;

import com.dorvetix.core.model.ExpensesSearchFilter;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmExpensesSearchFilter extends RealmObject implements RealmWrapper<ExpensesSearchFilter>,
        com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxyInterface {
    /**
     * The bounds are stored exactly as the source returns them, with no ordering check between
     * them, so a range of 500 to 100 is kept as given.
     */
    int from;
    int to;

    RealmSearchFilter realmSearchFilter;

    public RealmExpensesSearchFilter(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$realmSearchFilter(new RealmSearchFilter());
    }

    /**
     * The source filter must be non-null, and this() has to come first so that the nested filter
     * exists when parse uses it.
     */
    public RealmExpensesSearchFilter(Realm realm, ExpensesSearchFilter object){
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, object);
    }

    @Override
    public void parse(Realm realm, ExpensesSearchFilter object) {

        // The nested object receives the same source instance, so the shared fields and the two
        // bounds always come from one filter.
        realmGet$realmSearchFilter().parse(realm, object);

        realmSet$from(object.getFrom());
        realmSet$to(object.getTo());
    }

    @Override
    public ExpensesSearchFilter build(){
        return null;
    }

    @Override
    public int realmGet$from() {
        return from;
    }

    @Override
    public RealmSearchFilter realmGet$realmSearchFilter() {
        return realmSearchFilter;
    }

    @Override
    public int realmGet$to() {
        return to;
    }

    @Override
    public void realmSet$from(int from) {
        this.from = from;
    }

    @Override
    public void realmSet$realmSearchFilter(RealmSearchFilter realmSearchFilter) {
        this.realmSearchFilter = realmSearchFilter;
    }

    @Override
    public void realmSet$to(int to) {
        this.to = to;
    }
}
