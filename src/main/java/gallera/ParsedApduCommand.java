/*
 * Splits a command APDU into its header bytes, optional count byte and data, plus a trailing Le
 * byte kept apart from rawApdu. The getters read fixed positions of rawApdu, so a command under
 * four bytes makes the header getters throw ArrayIndexOutOfBoundsException.
 */
package gallera;

import java.util.Arrays;

public class ParsedApduCommand implements ProtocolParams {

    private byte leByte = 0x00;
    private byte[] rawApdu;

    // A trailing Le byte is split off when the command carries one after its data.
    public ParsedApduCommand(byte[] apduCommand){
        // A five-byte command is header plus Le, so its last byte is taken as Le.
        if (apduCommand.length == 5) {
            this.rawApdu = Arrays.copyOf(apduCommand, apduCommand.length - 1);
            this.leByte = apduCommand[apduCommand.length - 1];
        } else if (apduCommand.length > 4
                && apduCommand.length > (apduCommand[4] & 0xFF) + 5) {
            // With count byte 2, an eight-byte command holds 5 header bytes, 2 data bytes and one
            // more, so its last byte becomes Le and rawApdu keeps seven.
            this.rawApdu = Arrays.copyOf(apduCommand, apduCommand.length - 1);
            this.leByte = apduCommand[apduCommand.length -1];
        } else {
            // Commands of exactly five plus the count bytes, and those of four bytes or fewer,
            // keep every byte and leave Le at 0.
            this.rawApdu = Arrays.copyOf(apduCommand, apduCommand.length);
        }
    }

    @Override
    public byte getMode() {
        return rawApdu[2];
    }

    @Override
    public byte[] getData() {
        // Data starts after the five header bytes; shorter commands give an empty array.
        return Arrays.copyOfRange(rawApdu, Math.min(5, rawApdu.length), rawApdu.length);
    }

    @Override
    public int getCounter() {
        // Commands of four bytes or fewer have no count byte, so 0 is returned.
        if (rawApdu.length <= 4) return 0;
        return rawApdu[4] & 0xFF;
    }

    @Override
    public short getLength() {
        // The Le byte is read as unsigned, so values above 0x7F stay positive.
        return (short) (leByte & 0xFF);
    }

    @Override
    public byte getFlag() {
        return rawApdu[0];
    }

    @Override
    public byte getIndex() {
        return rawApdu[1];
    }

    @Override
    public byte getType() {
        return rawApdu[3];
    }
}
