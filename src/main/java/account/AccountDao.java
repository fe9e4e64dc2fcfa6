/*
 * Abstract storage access for one Account: a direct read, a LiveData stream for observing it, and
 * deletion.
 */
package account;

import androidx.lifecycle.LiveData;

import app.storage.MissingIdInserter;

import com.sollarix.core.model.account.Account;

public abstract class AccountDao extends MissingIdInserter<Account> {

    public abstract Account getAccount();

    public abstract LiveData<Account> observeAccount();

    public abstract void deleteAccount();
}
