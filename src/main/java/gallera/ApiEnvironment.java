package gallera;

import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.api.tsm.Environment;
import com.assaabloy.mobilekeys.common.invitation.InvitationCode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ApiEnvironment extends Environment {
    private static final int CODE_MAX = 15;

    private static final ApiEnvironment ENV_2 = new ApiEnvironment(StringDecoder2.decodeChecked("", '\u00a5', '\u00e3', '\u0000'), StringDecoder2.decode("", '\u00ab', '\u0003'), 2, StringDecoder2.decode("", '\u0019', '\u0001'));
    private static final ApiEnvironment ENV_6 = new ApiEnvironment(StringDecoder2.decodeChecked("", '\u00c2', '\u00a0', '\u0003'), StringDecoder2.decodeChecked("", '\u00d9', '\u00ee', '\u0003'), 6, StringDecoder2.decodeChecked("", 'a', '\u0015', '\u0001'));
    private static final ApiEnvironment ENV_1 = new ApiEnvironment(StringDecoder2.decode("", '\n', '\u0001'), StringDecoder2.decode("", '\u00b3', '\u0005'), 1, StringDecoder2.decode("", '\u00a1', '\u0005'));
    private static final ApiEnvironment ENV_3 = new ApiEnvironment(StringDecoder2.decode("", '\n', '\u0004'), StringDecoder2.decodeChecked("", '}', '"', '\u0002'), 3, StringDecoder2.decode("", '\u00f6', '\u0000'));
    public static final List<Environment> ALL_ENVIRONMENTS = Collections.unmodifiableList(Arrays.asList(new Environment[]{PROD, INTEGRATION, ENV_6, ENV_1, ENV_2, ENV_3}));

    private ApiEnvironment(String name, String url, int code, String description) {
        super(name, url, code, description);
    }

    public ApiEnvironment(String name, String url, String description) {
        super(name, url, description);
    }

    public static Environment findByDisplayName(String displayName) {
        Environment environment = NONE;
        for (Environment candidate : ALL_ENVIRONMENTS) {
            if (candidate.displayName().equals(displayName)) {
                environment = candidate;
            }
        }
        return environment;
    }

    public static Environment fromCode(int code) {
        if (code == 4) {
            throw new IllegalArgumentException(StringDecoder2.decode("", '\u009c', '\u0001'));
        } else if (code < 0 || code > 15) {
            throw new IllegalArgumentException(StringDecoder2.decode("", 'G', '\u0003'));
        } else {
            Environment environment = null;
            for (Environment candidate : ALL_ENVIRONMENTS) {
                if (candidate.code() == code) {
                    environment = candidate;
                }
            }
            if (environment != null) {
                return environment;
            }
            throw new IllegalArgumentException(StringDecoder2.decode("", 'l', '\u0003') + code);
        }
    }

    public static void verifyCode(int code, Environment environment) throws ApiException {
        if (code != environment.code()) {
            throw new ApiException(InternalErrorCode.UNKNOWN_INVITATION_CODE);
        }
    }

    public static Environment fromInvitationCode(String invitationCode) throws ApiException {
        try {
            return fromCode(InvitationCode.environmentFromCode(invitationCode));
        } catch (IllegalArgumentException e) {
            throw new ApiException(InternalErrorCode.UNKNOWN_INVITATION_CODE);
        }
    }

    public static void checkInvitationCode(Environment environment, String invitationCode) throws ApiException {
        verifyCode(InvitationCode.environmentFromCode(invitationCode), environment);
    }

    public static void checkEndpointEnvironment(Environment environment, EndpointInfo endpointInfo) throws ApiException {
        if (endpointInfo.isPersonalized() && endpointInfo.getEnvironmentCode() != environment.code()) {
            throw new ApiException(InternalErrorCode.UNKNOWN_INVITATION_CODE);
        }
    }
}
