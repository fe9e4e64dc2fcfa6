/*
 * Allocates boolean, byte, short and Object arrays and records each in one of two lists chosen by
 * listType: 1 for the temporary list, 2 for the sensitive list. clearList later wipes every array
 * recorded in one list, zeroing primitive elements and nulling Object elements. It leaves the
 * arrays in the list, so they stay registered and are wiped again by each later clear. getListType
 * reports which list, if any, holds a given array.
 */
package gallera;

import java.util.ArrayList;

public class SensitiveRegistry {
    public ArrayList sensitiveList;

    public ArrayList tempList;

    public SensitiveRegistry() {
        sensitiveList = new ArrayList();
        tempList = new ArrayList();
    }

    /**
     * Types are matched by exact class, so arrays of other element types, such as int[] or
     * String[], are left untouched; the objects an Object[] refers to are only dropped, not wiped
     * themselves.
     */
    private boolean zeroArrays(ArrayList list) {
        Object currentObject;
        for (int i = 0; i < list.size(); i++) {
            currentObject = list.get(i);
            if (currentObject.getClass() == short[].class) {
                short[] array = (short[]) list.get(i);
                for (int j = 0; j < array.length; j++) {
                    array[j] = 0;
                }
                continue;
            }
            if (currentObject.getClass() == byte[].class) {
                byte[] array = (byte[]) list.get(i);
                for (int j = 0; j < array.length; j++) {
                    array[j] = 0;
                }
                continue;
            }
            if (currentObject.getClass() == boolean[].class) {
                boolean[] array = (boolean[]) list.get(i);
                for (int j = 0; j < array.length; j++) {
                    array[j] = false;
                }
                continue;
            }
            if (currentObject.getClass() == Object[].class) {
                Object[] array = (Object[]) list.get(i);
                for (int j = 0; j < array.length; j++) {
                    array[j] = null;
                }
            }
        }
        return true;
    }

    // listType 1 registers in the temporary list, 2 in the sensitive list
    private void addToList(Object array, byte listType) {
        ArrayList subList = null;
        switch (listType) {
            case 1:
                subList = tempList;
                break;
            case 2:
                subList = sensitiveList;
                break;
            default:
                // Any other listType calls throwStatus with 1 and records nothing.
                CardStatusException.throwStatus((short) 1);
                return;
        }
        subList.add(array);
    }

    public boolean[] newBooleanArray(short length, byte listType) {
        boolean[] array = new boolean[length];
        addToList(array, listType);
        return array;
    }

    public Object[] newObjectArray(short length, byte listType) {
        Object[] array = new Object[length];
        addToList(array, listType);
        return array;
    }

    public short[] newShortArray(short length, byte listType) {
        short[] array = new short[length];
        addToList(array, listType);
        return array;
    }

    // Returns 2 for the sensitive list, 1 for the temporary list, 0 if not registered
    public byte getListType(Object array) {
        // ArrayList.contains relies on equals, which for arrays is identity, so only the very
        // array a factory method returned matches, not an equal copy; the sensitive list is
        // checked first.
        if (sensitiveList.contains(array)) return 2;
        if (tempList.contains(array)) return 1;
        return 0;
    }

    public byte[] newByteArray(short length, byte listType) {
        byte[] array = new byte[length];
        addToList(array, listType);
        return array;
    }

    public void clearList(byte listType) {
        ArrayList subList = null;
        switch (listType) {
            case 1:
                subList = tempList;
                break;
            case 2:
                subList = sensitiveList;
                break;
            default:
                CardStatusException.throwStatus((short) 1);
                return;
        }
        // The list is not emptied, so its arrays remain registered after the wipe.
        zeroArrays(subList);
    }
}
