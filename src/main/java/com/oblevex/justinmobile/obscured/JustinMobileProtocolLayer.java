/*
 * Answers the command packets of a small request/response protocol that gives access to the tags
 * of one MobileKey. The first byte of each packet selects OPEN, CLOSE, READ TAG or WRITE TAG. A
 * two-state flow (READY, CONNECTED) decides which commands are accepted. OPEN carries an 8-byte
 * serial, from which a key id is built, and that id fetches a key and a read/write flag from the
 * KeyProvider. READ and WRITE then access that key's tags, subject to access rights and the
 * inSession flag, and CLOSE stores an op result in the audit tag and returns to READY. Every
 * response starts with one status byte, and only a successful READ appends data.
 */
package com.oblevex.justinmobile.obscured;

import android.util.Pair;

import com.oblevex.justinmobile.sdk.model.MobileKey;

import java.util.ArrayList;
import java.util.List;

/**
 * The JustIN Mobile Protocol implementation.
 */
public class JustinMobileProtocolLayer {
    /**
     * Used only in initStateMachine, to decide whether the OPEN handshake is needed.
     */
    private Transport transport;

    private Flow<StateContext> stateMachine;
    private StateContext stateContext;
    private KeyProvider keyProvider;

    /**
     * Set by the constructor for transports without sessions, or by processOpen. While it is null,
     * READ and WRITE throw MobileProtocolException and CLOSE answers GENERIC_ERROR.
     */
    private MobileKey mobileKey;
    /**
     * Gates ordinary tag writes in writeTagData; the AUDIT and LEGACY_AUDIT tags bypass it. It is
     * set from the provider's flag on OPEN, or set to true when the constructor loads a key
     * directly.
     */
    private boolean readWriteEnabled;

    private SdkLogger logger = SdkLoggerFactory.getLogger(JustinMobileProtocolLayer.class);

    /**
     * An OPEN packet is therefore 1 + 8 = 9 bytes, and the derived key id is 8 + 2 = 10 bytes.
     */
    private static final int SERIAL_LENGTH = 8;

    /**
     * These command tag values are matched against the first byte of each packet by
     * identifyCommand and the validate methods.
     */
    private static final byte OPEN_TAG = 0;
    /**
     * Although marked deprecated, this value is still how identifyCommand and validateClose
     * recognise a CLOSE packet.
     */
    @Deprecated
    private static final byte CLOSE_TAG = 1;
    private static final byte READ_TAG = 2;
    private static final byte WRITE_TAG = 3;

    private enum CommandType {
        Open,
        Close,
        ReadTag,
        WriteTag
    }

    /**
     * These status byte values become the first byte of every response, through
     * ResultCode.getCode.
     */
    private static final byte SUCCESS_CODE = 0x0;
    private static final byte GENERIC_ERROR_CODE = 0x1;
    private static final byte NOT_FOUND_CODE = 0x2;

    private enum ResultCode {
        SUCCESS(SUCCESS_CODE),
        GENERIC_ERROR(GENERIC_ERROR_CODE),
        NOT_FOUND(NOT_FOUND_CODE);

        private byte code;

        ResultCode(byte code) {
            this.code = code;
        }

        public byte getCode() {
            return code;
        }
    }

    /**
     * READY accepts only OPEN. CONNECTED accepts CLOSE, READ TAG and WRITE TAG, and rejects a
     * second OPEN.
     */
    private enum ProtocolState implements FlowState {
        READY, CONNECTED
    }

    private enum ProtocolEvent implements FlowEvent {
        onOpen,
        onClose
    }

    /**
     * An empty subclass that only carries the flow's current state, which handleCommand reads
     * before it dispatches a packet.
     */
    private class StateContext extends StatefulContext {
    }

    /**
     * Constructor of a JustIN Mobile Protocol layer for a specific transport and key provider.
     *
     * @param transport Transport the layer runs on
     * @param keyProvider Provider of the mobile keys
     */
    public JustinMobileProtocolLayer(Transport transport, KeyProvider keyProvider) {
        // initStateMachine reads both transport and keyProvider, so it must run after they are
        // assigned.
        logger.debug("Initializing JustIN Mobile Protocol layer");
        this.transport = transport;
        this.keyProvider = keyProvider;
        initStateMachine();
        logger.debug("JustIN Mobile Protocol layer initialized");
    }

    private void initStateMachine() {
        // Builds the flow READY --onOpen--> CONNECTED --onClose--> READY. No other transition
        // exists, so firing an event that does not fit the current state is a logic violation.
        stateMachine = FlowBuilder.from(ProtocolState.READY)
                .transitions(
                        FlowBuilder
                                .on(ProtocolEvent.onOpen)
                                .to(ProtocolState.CONNECTED)
                                .transit(
                                        FlowBuilder
                                                .on(ProtocolEvent.onClose)
                                                .to(ProtocolState.READY)
                                                .transit()
                                )
                )
                .executor(new FlowExecutor());
        stateContext = new StateContext();
        // Starting the flow puts the context into READY.
        stateMachine.start(stateContext);

        // Transports without sessions skip the handshake. The flow is forced to CONNECTED and the
        // provider's default key is loaded, so the first packet may already be a READ or WRITE.
        if (!(transport instanceof SessionTransport)) {
            stateMachine.safeTrigger(ProtocolEvent.onOpen, stateContext);
            try {
                mobileKey = keyProvider.getKey();
                // key retrieved without an OPEN command, enabling R/W
                readWriteEnabled = true;
            } catch (Exception e) {
                // On failure the layer still ends up CONNECTED but has no key. Later READ and
                // WRITE commands then throw MobileProtocolException, and CLOSE gets an error status.
                logger.debug("Failed retrieving Key: " + e.getLocalizedMessage());
                mobileKey = null;
            }
        }
    }

    /**
     * Builds a one-byte response holding just the status code, the same output as toErrorBytes and
     * toStatusBytes.
     */
    private byte[] toStatusFrame(ResultCode code) {
        return new byte[]{code.getCode()};
    }

    private ResultCode validateOpen(byte[] command) {
        if (command == null) {
            logger.debug("Invalid OPEN is null");
            return ResultCode.GENERIC_ERROR;
        }

        // processOpen copies bytes 1 to 8 without its own bounds check, so it relies on this exact
        // length of 9.
        if (command.length != 1 + SERIAL_LENGTH) {
            logger.debug("Invalid OPEN size");
            return ResultCode.GENERIC_ERROR;
        }

        if (command[0] != OPEN_TAG) {
            logger.debug("Invalid OPEN Command value");
            return ResultCode.GENERIC_ERROR;
        }
        return ResultCode.SUCCESS;
    }

    private ResultCode validateReadTag(byte[] command) {
        if (command == null) {
            logger.debug("Invalid READ TAG is null");
            return ResultCode.GENERIC_ERROR;
        }

        // A READ TAG packet is exactly the command tag followed by one tag-number byte.
        if (command.length != 2) {
            logger.debug("Invalid READ TAG size");
            return ResultCode.GENERIC_ERROR;
        }

        if (command[0] != READ_TAG) {
            logger.debug("Invalid READ TAG Command value");
            return ResultCode.GENERIC_ERROR;
        }
        return ResultCode.SUCCESS;
    }

    private ResultCode validateWriteTag(byte[] command) {
        if (command == null) {
            logger.debug("Invalid WRITE TAG is null");
            return ResultCode.GENERIC_ERROR;
        }

        // Any length from 2 up is accepted, so [3, n] writes an empty value into tag n.
        if (command.length < 2) {
            logger.debug("Invalid WRITE TAG size");
            return ResultCode.GENERIC_ERROR;
        }

        if (command[0] != WRITE_TAG) {
            logger.debug("Invalid WRITE TAG Command value");
            return ResultCode.GENERIC_ERROR;
        }
        return ResultCode.SUCCESS;
    }

    private ResultCode processOpen(byte[] command) {
        // The key id is the 8 serial bytes followed by the first and last bytes of the serial's
        // digest, giving 10 bytes in total. ByteEncoding.encode turns them into the lookup string
        // for getKeyById.
        byte[] serial = new byte[SERIAL_LENGTH];
        System.arraycopy(command, 1, serial, 0, SERIAL_LENGTH);
        byte[] tag = Digests.compute(serial);

        byte[] keyId = new byte[SERIAL_LENGTH + 2];
        System.arraycopy(serial, 0, keyId, 0, SERIAL_LENGTH);
        keyId[SERIAL_LENGTH] = tag[0];
        keyId[SERIAL_LENGTH + 1] = tag[tag.length - 1];

        try {
            Pair<MobileKey, Boolean> keyResult = keyProvider.getKeyById(ByteEncoding.encode(keyId));
            // Both the key and the read/write flag must be non-null. Otherwise NOT_FOUND is
            // returned and mobileKey keeps whatever value it had before this call.
            if (keyResult.first != null && keyResult.second != null) {
                mobileKey = keyResult.first;
                readWriteEnabled = keyResult.second;
                return ResultCode.SUCCESS;
            } else {
                logger.error("Failed processing OPEN Command: Invalid key retrieved");
                return ResultCode.NOT_FOUND;
            }
        } catch (Exception e) {
            logger.debug("Failed processing OPEN Command: " + e.getLocalizedMessage());
            // Unlike the null-pair case above, a provider exception clears the key, so a later
            // READ or WRITE throws.
            mobileKey = null;
            return ResultCode.NOT_FOUND;
        }
    }

    private ResultCode validateClose(byte[] command) {
        if (command == null) {
            logger.debug("Invalid CLOSE is null");
            return ResultCode.GENERIC_ERROR;
        }

        // A CLOSE packet is exactly the command tag plus one op-result byte. This guarantees that
        // applyCloseCommand always finds command[1] when it is reached from here.
        if (command.length != 2) {
            logger.debug("Invalid CLOSE size");
            return ResultCode.GENERIC_ERROR;
        }

        if (command[0] != CLOSE_TAG) {
            logger.debug("Invalid CLOSE Command value");
            return ResultCode.GENERIC_ERROR;
        }
        return ResultCode.SUCCESS;
    }

    /**
     * Handles a received command packet and returns the response
     */
    public byte[] handleCommand(byte[] command, boolean inSession) {
        logger.debug("JustIN Mobile Protocol layer, identifying command for packet: " + ByteUtils.toHexString(command));
        CommandType type;
        // identifyCommand throws for a null or empty packet, or an unknown first byte, before the
        // state is consulted. Such packets get an exception instead of a status response.
        type = identifyCommand(command);

        byte response[];
        ResultCode resultCode;
        ProtocolState currentState = (ProtocolState) stateContext.getState();
        try {
            switch (currentState) {
                case READY: {
                    switch (type) {
                        case Open:
                            logger.debug("JustIN Mobile Protocol layer, treating OPEN command: " + ByteUtils.toHexString(command));
                            resultCode = validateOpen(command);
                            if (resultCode == ResultCode.SUCCESS) {
                                // The outcome of processOpen is sent as a single status byte, for
                                // example [0x00] on success or [0x02] when no key was found.
                                resultCode = processOpen(command);
                                response = toErrorBytes(resultCode);
                             } else {
                                // On a validation failure, encodeResponsePair returns only the
                                // status byte, because the code is not SUCCESS.
                                response = encodeResponsePair(new Pair<ResultCode, byte[]>(resultCode, new byte[]{}));
                            }
                            logger.debug("JustIN Mobile Protocol layer, responding to OPEN command: " + ByteUtils.toHexString(response));
                            // onOpen fires whatever the result code, so the layer enters CONNECTED
                            // even after a rejected OPEN.
                            stateMachine.trigger(ProtocolEvent.onOpen,stateContext);
                            break;

                        case Close:
                        case ReadTag:
                        case WriteTag:
                        default:
                            // In READY, any command other than OPEN gets [GENERIC_ERROR] and the
                            // state does not change.
                            response = toErrorBytes(ResultCode.GENERIC_ERROR);
                            logger.debug("JustIN Mobile Protocol layer, received something aside from OPEN when READY");
                            break;
                    }
                    break;
                }
                case CONNECTED: {
                    switch (type) {
                        case Open:
                            // A second OPEN while CONNECTED is refused, and the current key and
                            // read/write flag stay in place.
                            response = toErrorBytes(ResultCode.GENERIC_ERROR);
                            break;
                        case Close:
                            logger.debug("JustIN Mobile Protocol layer, treating CLOSE command: " + ByteUtils.toHexString(command));
                            resultCode = validateClose(command);
                            if (resultCode == ResultCode.SUCCESS) {
                                // applyCloseCommand stores command[1] as the op result in the
                                // audit tag before the status byte is returned.
                                response = toStatusBytes(applyCloseCommand(command));
                            } else {
                                response = toStatusBytes(resultCode);
                            }
                            logger.debug("JustIN Mobile Protocol layer, responding to CLOSE command: " + ByteUtils.toHexString(response));
                            // onClose fires even for a malformed CLOSE, so any packet starting
                            // with the CLOSE tag returns the layer to READY.
                            stateMachine.trigger(ProtocolEvent.onClose,stateContext);
                            break;

                        case ReadTag:
                            logger.debug("JustIN Mobile Protocol layer, treating READ TAG command: " + ByteUtils.toHexString(command));
                            resultCode = validateReadTag(command);
                            if (resultCode == ResultCode.SUCCESS) {
                                // On success the response is the status byte followed by the tag
                                // value: a value {0x0A, 0x0B} gives {0x00, 0x0A, 0x0B}.
                                response = encodeResponsePair(readTagForCommand(command, inSession));
                            } else {
                                response = encodeResponsePair(new Pair<ResultCode, byte[]>(resultCode, new byte[]{}));
                            }
                            logger.debug("JustIN Mobile Protocol layer, responding to READ TAG command: " + ByteUtils.toHexString(response));
                            break;
                        case WriteTag:
                            logger.debug("JustIN Mobile Protocol layer, treating WRITE TAG command: " + ByteUtils.toHexString(command));
                            resultCode = validateWriteTag(command); 
                            if (resultCode == ResultCode.SUCCESS) {
                                // A WRITE always answers with a single status byte, and never
                                // echoes data back.
                                response = toStatusFrame(writeTagForCommand(command, inSession));
                            } else {
                                response = toStatusFrame(resultCode);
                            }
                            logger.debug("JustIN Mobile Protocol layer, responding to WRITE TAG command: " + ByteUtils.toHexString(response));
                            break;
                        default:
                            throw new MobileProtocolException("Unrecognized JustIN Mobile Protocol Stack status");

                    }
                    break;
                }
                default:
                    throw new MobileProtocolException("Unrecognized JustIN Mobile Protocol Stack status");
            }
        } catch (LogicViolationException ex) {
            logger.error("Invalid event, logic violation: " + ex.getLocalizedMessage());
            throw new MobileProtocolException(ex.getLocalizedMessage());
        }
        return response;
    }

    private byte[] toErrorBytes(ResultCode code) {
        return new byte[]{code.getCode()};
    }

    private byte[] readKeyTagValue() {
        // Backs getKn. It throws both when no key is loaded and when the key has no KN tag.
        TagNumber tagNum = new TagNumber(TagNumber.KN);
        if (mobileKey != null && mobileKey.getKeyTag(tagNum) != null) {
            return mobileKey.getKeyTag(tagNum).getValue();
        } else {
            throw new MobileProtocolException("Key wasn't initialized");
        }
    }

    private void updateAudit(byte[] hex) {
        if (mobileKey == null) {
            throw new MobileProtocolException("Key wasn't retrieved on initialization");
        }

        // These checks throw out of handleCommand, since only LogicViolationException is caught
        // there. Failures inside the try block are only logged, and the write still answers
        // SUCCESS.
        if (hex == null || hex.length < 1) {
            throw new MobileProtocolException("Invalid audit and opResult size");
        }

        try {
            KeyTagEntry tag = mobileKey.getKeyTag(new TagNumber(TagNumber.AUDIT));
            // The whole audit value is replaced by the AuditData encoding of the written bytes.
            tag.setValue(new AuditData(hex).toBytes());
            mobileKey.updateKeyTag(tag);
        } catch (Exception e) {
            logger.error("JustIN Mobile Protocol layer, updateAudit: " + e.getLocalizedMessage());
        }
    }

    private CommandType identifyCommand(byte[] command) {

        if (command != null && command.length >= 1) {
            switch (command[0]) {
                case OPEN_TAG:
                    logger.debug("JustIN Mobile Protocol layer, identified command OPEN for packet: "
                            + ByteUtils.toHexString(command));
                    return CommandType.Open;
                case CLOSE_TAG:
                    logger.debug("JustIN Mobile Protocol layer, identified command CLOSE for packet: "
                            + ByteUtils.toHexString(command));
                    return CommandType.Close;
                case READ_TAG:
                    logger.debug("JustIN Mobile Protocol layer, identified command READ TAG for packet: "
                            + ByteUtils.toHexString(command));
                    return CommandType.ReadTag;
                case WRITE_TAG:
                    logger.debug("JustIN Mobile Protocol layer, identified command WRITE TAG for packet: "
                            + ByteUtils.toHexString(command));
                    return CommandType.WriteTag;
                default:
                    throw new MobileProtocolException("Invalid JustIN Mobile Protocol Command Tag");
            }
        } else {
            throw new MobileProtocolException("Invalid JustIN Mobile Protocol Command size");
        }
    }

    /**
     * Getter for kN.
     */
    protected byte[] getKn() {
        // Callers get an exception rather than null when no OPEN has succeeded or no default key
        // was loaded.
        if (mobileKey == null) {
            throw new MobileProtocolException("No key selected, cannot provide kN");
        }
        return readKeyTagValue();
    }

    private Pair<ResultCode, byte[]> readTagForCommand(byte command[], boolean inSession) {
        if (mobileKey == null) {
            throw new MobileProtocolException("No key is present or requested tag is not valid");
        }
        // The second packet byte is the tag number. validateReadTag has already ensured it exists.
        TagNumber requestedTag = new TagNumber(new byte[]{command[1]});
        return getTagData(requestedTag, inSession);
    }

    private byte[] encodeResponsePair(Pair<ResultCode, byte[]> pair) {

        // For any status other than SUCCESS, the data half is ignored. That is why getTagData may
        // return null data with NOT_FOUND or GENERIC_ERROR.
        byte[] statusBytes = new byte[] { pair.first.getCode() };

        if (pair.first != ResultCode.SUCCESS) {
            return statusBytes;
        }
        byte[] result = new byte[pair.second.length + 1];
        System.arraycopy(statusBytes, 0, result, 0, 1);
        System.arraycopy(pair.second, 0, result, 1 , pair.second.length);
        return result;
    }

    private ResultCode writeTagForCommand(byte[] command, boolean inSession) {
        if (mobileKey == null) {
            throw new MobileProtocolException("No key is present or requested tag is not valid");
        }
        TagNumber requestedTag = new TagNumber(new byte[]{command[1]});

        // The payload is everything after the command tag and tag number: a 5-byte command yields
        // 3 data bytes.
        int dataLength = command.length - 2;
        byte[] data = new byte[dataLength];
        System.arraycopy(command, 2, data, 0, dataLength);

        return writeTagData(requestedTag, data, inSession);
    }

    private ResultCode applyCloseCommand(byte[] command) {
        // Unlike READ and WRITE, CLOSE without a key answers with a status instead of throwing, so
        // the flow can still return to READY.
        if (mobileKey == null) {
            logger.debug("JustIN Mobile Protocol layer, CLOSE received with no key present");
            return ResultCode.GENERIC_ERROR;
        }

        //update opResult in audit tag
        if (command.length > 1) {
            updateOpResult(command[1]);
        }

        return ResultCode.SUCCESS;
    }

    private byte[] toStatusBytes(ResultCode code) {
        return new byte[]{code.getCode()};
    }

    private Pair<ResultCode, byte[]> getTagData(TagNumber tagNum, boolean inSession) {
        if (mobileKey == null) {
            throw new MobileProtocolException("Key wasn't initialized");
        }

        logger.debug("JustIN Mobile Protocol layer (getTagData)");
        // The checks run in this order: missing tag gives NOT_FOUND, reserved tag is returned
        // without any access check, unreadable tag gives NOT_FOUND just like a missing one, and
        // outside a session the tag needs READ_WITHOUT_SECURITY or the answer is GENERIC_ERROR.
        KeyTagEntry tag = mobileKey.getKeyTag(tagNum);

        if (tag == null) {
            logger.debug("JustIN Mobile Protocol layer (getTagData): Tag doesn't exist in key");
            return new Pair<>(ResultCode.NOT_FOUND, null);
        } else if (tag.isReserved()) {
            logger.debug("JustIN Mobile Protocol layer (getTagData - " + ByteUtils.toHexString(tag.getTag().bytes) + "): Sending " + tag.getValueHex());
            return new Pair<>(ResultCode.SUCCESS, tag.getValue());
        } else if (!tag.getAccessRights().contains(KeyTagEntry.Access.READABLE)) {
            logger.debug("JustIN Mobile Protocol layer (getTagData - " + ByteUtils.toHexString(tag.getTag().bytes) + "): Tag not readable");
            return new Pair<>(ResultCode.NOT_FOUND, null);
        } else if (!inSession && !tag.getAccessRights().contains(KeyTagEntry.Access.READ_WITHOUT_SECURITY)) {
            logger.debug("JustIN Mobile Protocol layer (getTagData - " + ByteUtils.toHexString(tag.getTag().bytes) + "): " +
                    "READ_WITHOUT_SECURITY flag missing while not in a session");
            return new Pair<>(ResultCode.GENERIC_ERROR, null);
        } else {
            logger.debug("JustIN Mobile Protocol layer (getTagData - " + ByteUtils.toHexString(tag.getTag().bytes) + "): Sending " + tag.getValueHex());
            return new Pair<>(ResultCode.SUCCESS, tag.getValue());
        }
    }

    private ResultCode writeTagData(TagNumber tagNum, byte[] data, boolean inSession) {
        if (mobileKey == null) {
            throw new MobileProtocolException("Key wasn't retrieved on initialization");
        }

        logger.debug("JustIN Mobile Protocol layer (writeTagData)");
        // The write checks run in this order: missing or unwritable tag gives NOT_FOUND, reserved
        // tag gives GENERIC_ERROR, and outside a session the tag needs WRITE_WITHOUT_SECURITY or
        // the answer is GENERIC_ERROR.
        KeyTagEntry tag = mobileKey.getKeyTag(tagNum);

        if (tag == null) {
            logger.debug("JustIN Mobile Protocol layer (writeTagData): Invalid tagNum code");
            return ResultCode.NOT_FOUND;
        } else if (tag.isReserved()) {
            logger.debug("JustIN Mobile Protocol layer (writeTagData - " + ByteUtils.toHexString(tag.getTag().bytes) + "): Forbidden");
            return ResultCode.GENERIC_ERROR;
        } else if (!tag.getAccessRights().contains(KeyTagEntry.Access.WRITABLE)) {
            logger.debug("JustIN Mobile Protocol layer (writeTagData - " + ByteUtils.toHexString(tag.getTag().bytes) + "): Tag not writable");
            return ResultCode.NOT_FOUND;
        } else if (!inSession && !tag.getAccessRights().contains(KeyTagEntry.Access.WRITE_WITHOUT_SECURITY)) {
            logger.debug("JustIN Mobile Protocol layer (writeTagData - " + ByteUtils.toHexString(tag.getTag().bytes) + "): " +
                    "WRITE_WITHOUT_SECURITY flag missing while not in a session");
            return ResultCode.GENERIC_ERROR;
        } else {
            // The AUDIT tag is handled before the readWriteEnabled check, so audit writes succeed
            // even when read/write is disabled.
            if (tag.getTag().equals(new TagNumber(TagNumber.AUDIT))) {
                updateAudit(data);
                return ResultCode.SUCCESS;
            }
            // With read/write disabled, only LEGACY_AUDIT may continue; every other tag is
            // answered as NOT_FOUND.
            if (!readWriteEnabled && !tagNum.equals(new TagNumber(TagNumber.LEGACY_AUDIT))) {
                //return invalid code if r/w wasn't enabled
                //tagNum == legacy V1 audit tag handling made separately
                logger.debug("JustIN Mobile Protocol layer (writeTagData - " + ByteUtils.toHexString(tag.getTag().bytes) + "): R/W operation not enabled");
                return ResultCode.NOT_FOUND;
            }
            logger.debug("JustIN Mobile Protocol layer (writeTagData - " + ByteUtils.toHexString(tag.getTag().bytes) + "): Got " + ByteUtils.toHexString(data));

            if (tag.getTag().equals(new TagNumber(TagNumber.LEGACY_AUDIT))) {
                // A legacy write is converted into the audit format and stored in the AUDIT tag,
                // not in the legacy tag itself.
                updateLegacyAudit(data);
            } else if (tag.getTag().equals(new TagNumber(TagNumber.AUDIT))) {
                updateAudit(data);
            } else {
                // Ordinary tags store the payload bytes exactly as received.
                tag.setValue(data);
                mobileKey.updateKeyTag(tag);
            }
            return ResultCode.SUCCESS;
        }
    }

    /**
     * Byte 0 of the audit value holds the op result. It is overwritten in place, so an audit
     * {0x05, 0x7F} with op result 0x01 becomes {0x01, 0x7F}. An empty or null audit becomes
     * {opResult}.
     */
    private void updateOpResult(byte opResult) {
        if (mobileKey == null) {
            throw new MobileProtocolException("Key wasn't retrieved on initialization");
        }

        KeyTagEntry tag;
        try {
            tag = mobileKey.getKeyTag(new TagNumber(TagNumber.AUDIT));
            byte[] auditData = tag.getValue();
            if (auditData == null || auditData.length == 0) {
                auditData = new byte[]{opResult};
                tag.setValue(auditData);
            } else {
                auditData[0] = opResult;
                tag.setValue(auditData);
            }
            mobileKey.updateKeyTag(tag);
            logger.debug("JustIN Mobile Protocol layer, updateOpResult set as " + opResult);
        } catch (Exception e) {
            logger.error("JustIN Mobile Protocol layer,updateOpResult: " + e.getLocalizedMessage());
        }
    }

    /**
     * Writes a legacy (V1) audit of 29 bytes into the audit tag,
     * keeping the previous opResult byte.
     */
    private void updateLegacyAudit(byte[] data) {
        if (mobileKey == null) {
            throw new MobileProtocolException("Key wasn't retrieved on initialization");
        }

        // Any other payload length throws out of handleCommand instead of producing a status byte.
        if (data == null || data.length != 29) {
            throw new MobileProtocolException("Invalid legacy audit size");
        }

        KeyTagEntry tag;
        try {
            tag = mobileKey.getKeyTag(new TagNumber(TagNumber.AUDIT));
            byte[] previousAudit = tag.getValue();

            // The 29 bytes are split into a 13-byte record and a 16-byte record, built as
            // AuditRecord(2, …) and AuditRecord(1, …) and encoded together in that order.
            byte[] firstRecord = new byte[13];
            System.arraycopy(data, 0, firstRecord, 0, 13);
            AuditRecord firstRecordObject = new AuditRecord(2, firstRecord);

            byte[] secondRecord = new byte[16];
            System.arraycopy(data, 13, secondRecord, 0, 16);
            AuditRecord secondRecordObject = new AuditRecord(1, secondRecord);

            List<AuditRecord> records = new ArrayList<>();
            records.add(firstRecordObject);
            records.add(secondRecordObject);
            AuditRecordEncoder builder = new AuditRecordEncoder();
            byte[] newAudit = builder.encode(records);

            // The new value keeps the previous op-result byte, or 0x00 if the old audit was empty,
            // followed by the encoded records, all wrapped in AuditData.
            Byte previousOpResult = previousAudit.length > 0 ? previousAudit[0] : 0x00;
            tag.setValue(new AuditData(ByteUtils.concat(previousOpResult, newAudit)).toBytes());
            mobileKey.updateKeyTag(tag);

        } catch (Exception e) {
            // Exceptions are logged only, so the WRITE still answers SUCCESS.
            logger.error("JustIN Mobile Protocol layer, updateAudit: " + e.getLocalizedMessage());
        }
    }
}
