/*
 * Declares Realm accessor pairs for a work-order summary that mixes a nullable Integer count,
 * String fields and a primitive isOpenWorkorders flag with links to other model objects. toUsersId
 * is a RealmList of linked objects, while unitsId, service, usersId and serviceId are single
 * links.
 */
package io.realm;

import com.garlero.riseliving.models.common.Service;
import com.garlero.riseliving.models.common.ServiceId;
import com.garlero.riseliving.models.common.ToUsersId;
import com.garlero.riseliving.models.common.UnitsId;
import com.garlero.riseliving.models.common.UsersId;

public interface com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface {
    /**
     * count is boxed, so unboxing it into an int when it is null throws NullPointerException.
     */
    public Integer realmGet$count();
    public void realmSet$count(Integer value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$isOpenWorkorders();
    public void realmSet$isOpenWorkorders(boolean value);
    /**
     * servicesCategoryId is a String here, but the service-data interface types the same name as a
     * linked ServicesCategoryId object, so a value cannot be assigned straight from one to the
     * other.
     */
    public String realmGet$servicesCategoryId();
    public void realmSet$servicesCategoryId(String value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    /**
     * An ordered RealmList of linked recipient objects, not ids, so reading an element yields a
     * full ToUsersId object.
     */
    public RealmList<ToUsersId> realmGet$toUsersId();
    public void realmSet$toUsersId(RealmList<ToUsersId> value);
    public UnitsId realmGet$unitsId();
    public void realmSet$unitsId(UnitsId value);
    public Service realmGet$service();
    public void realmSet$service(Service value);
    public UsersId realmGet$usersId();
    public void realmSet$usersId(UsersId value);
    public ServiceId realmGet$serviceId();
    public void realmSet$serviceId(ServiceId value);
}
