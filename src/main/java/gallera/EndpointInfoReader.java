package gallera;

import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementException;
import com.assaabloy.mobilekeys.api.tsm.Environment;
import com.assaabloy.mobilekeys.common.tools.HexUtils;
import com.assaabloy.seos.access.Select;
import com.assaabloy.seos.access.Session;
import com.assaabloy.seos.access.SessionException;
import com.assaabloy.seos.access.SessionParameters;
import com.assaabloy.seos.access.auth.GenesisPrivacyKeyset;
import com.assaabloy.seos.access.commands.CommandResult;
import com.assaabloy.seos.access.commands.Commands;
import com.assaabloy.seos.access.commands.SeosObjects;
import com.assaabloy.seos.access.domain.DataObject;
import com.assaabloy.seos.access.domain.EndpointParameters;

public class EndpointInfoReader {

	private final SecureElementGateway sessionFactory;
	private final EndpointContext endpointContext;
	private final Environment environment;

	public EndpointInfoReader(SecureElementGateway sessionFactory,
			EndpointContext context, Environment environment) {
		this.sessionFactory = sessionFactory;
		this.endpointContext = context;
		this.environment = environment;
	}

	private EndpointInfo readEndpointInfo(Session session) {
		final CommandResult endpointParameters = session
				.execute(Commands
						.getSeosObject(SeosObjects.ENDPOINT_PARAMETERS));
		ResponseChecker.checkResult(endpointParameters,
				StringDecoder2.decode("", (char)162, (char)5));
		final CommandResult protocolData = session
				.execute(Commands.getSeosObject(SeosObjects
						.dataObject(SeosProfile.PROTOCOL_TAG)));
		ResponseChecker.checkResult(protocolData,
				StringDecoder2.decode("", (char)31, (char)3));

		SeosProfile seosProfile;
		Environment environment;
		if (protocolData.hasResponseData()) {
			DataObject da = (DataObject) protocolData.responseData();
			seosProfile = SeosProfile.parse(da.seosData());
			environment = resolveEnvironment(seosProfile);
		} else {
			seosProfile = SeosProfile.EMPTY;
			environment = null;
		}
		if (!endpointParameters.hasResponseData()) {
			throw new SecureElementException(
					StringDecoder2.decodeChecked("", ':', (char)132, '\u0003'));
		}
		final EndpointParameters parameters = (EndpointParameters) endpointParameters.responseData();
		// this build's applet reports no user name, applet or tools version
		return new EndpointInfo(HexUtils.toHex(parameters.getSeosId()),
				environment == null ? null : environment.displayName(), seosProfile.getSlotCount(),
				parameters.isPersonalized(), endpointContext.getEndpointDetails().getDirectDownloadUrl(), null,
				parameters.getHashAlgorithm(), parameters.getEncryptionAlgorithm(),
				String.valueOf(parameters.getAllocatedFileSystemSize()), null, null,
				String.valueOf(parameters.getFileSystemVersion()));
	}

	private Environment resolveEnvironment(SeosProfile seosProfile) {
		final int environmentCode = seosProfile.getSlotCount();
		if (environment != null && environment.code() != environmentCode) {
			throw new ApiException(InternalErrorCode.ENDPOINT_ERROR,
					StringDecoder2.decode("", '^', '\u0005'));
		}
		if (environment == null && environmentCode == 4) {
			throw new ApiException(InternalErrorCode.ENDPOINT_ERROR,
					StringDecoder2.decodeChecked("", 'W', '\u00eb', '\u0001'));
		}
		// Code 4 is taken from the configured environment instead of being looked up
		final Environment environment = environmentCode == 4 ? this.environment
				: ApiEnvironment.fromCode(seosProfile.getSlotCount());
		return environment;
	}

	public EndpointInfo getEndpointInfo() throws SessionException {
		Session session = null;
		try {
			try {
				session = sessionFactory
						.openSession(MobileKeys.ADMIN_SESSION_PARAMS);
			} catch (SessionException exc) {
				session = sessionFactory
						.openSession(new SessionParameters.Builder()
								.setSelection(Select.selectEmptySeos())
								.setPrivacyKeyset(new GenesisPrivacyKeyset())
								.build());
			}
			return readEndpointInfo(session);
		} finally {
			if (session != null) {
				session.close();
			}
		}
	}
}
