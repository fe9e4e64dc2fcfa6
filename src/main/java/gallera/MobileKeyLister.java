package gallera;

import com.assaabloy.mobilekeys.api.MobileKey;
import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementException;
import com.assaabloy.seos.access.Session;
import com.assaabloy.seos.access.SessionException;
import com.assaabloy.seos.access.commands.CommandResult;
import com.assaabloy.seos.access.commands.Commands;
import com.assaabloy.seos.access.domain.Metadata;
import com.assaabloy.seos.access.domain.Oid;
import com.assaabloy.seos.access.util.SeosException;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MobileKeyLister {

    private final SecureElementGateway sessionOpener;

    public MobileKeyLister(SecureElementGateway sessionOpener) {
        this.sessionOpener = sessionOpener;
    }

    private List<MobileKey>toKeyList(Map<Oid, Metadata> map) {
        List<MobileKey> mobileKeys = new LinkedList<>();

        for(Map.Entry<Oid, Metadata> entry : map.entrySet()) {
            mobileKeys.add(new MobileKey(entry.getKey(), entry.getValue()));
        }

        return mobileKeys;
    }

    private List<MobileKey> listKeys(boolean hidden) throws SessionException {
        List<MobileKey> mobileKeys;
        Session session = null;

        try {
            session = sessionOpener.openSession(MobileKeys.ADMIN_SESSION_PARAMS);
            mobileKeys = toKeyList(listAdfs(session, hidden));

        } finally {
            if (session != null) {
                session.close();
            }
        }

        return mobileKeys;
    }

    public List<MobileKey> getAdminKeys() throws SessionException {
        return listKeys(true);
    }

    public List<MobileKey> getUserKeys() throws SessionException {
        return listKeys(false);
    }

    private Map<Oid, Metadata> listAdfs(Session session, boolean hidden) {
        try {
            CommandResult result = session.execute(Commands.listAdf(true, hidden));

            ResponseChecker.checkResult(result, HiddenStrings.offsetDecode("", '\u00e5', 'k', '\u0003'));
            return (Map) result.responseData();

        } catch (SeosException e) {
            throw new SecureElementException(HiddenStrings.offsetDecode("", '\u00ab', '\u00d7', '\0'), e);
        } catch (Exception e) {
            throw new ApiException(InternalErrorCode.UNKNOWN_ERROR, e);
        }
    }

}
