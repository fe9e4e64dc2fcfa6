package com.garlero.riseliving.models.common;

import io.realm.RealmObject;

/**
 * A Realm model the module's mediator lists; no caller reads or sets a field of it.
 */
public class LikeUsersArr extends RealmObject {
}
