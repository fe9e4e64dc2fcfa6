/*
 * Orders file names by the number that follows a fixed prefix, so rotated log files sort from
 * oldest to newest. Null names sort last, and names whose suffix is not a number compare as equal
 * to anything.
 */
package co.rallaro.sdk.logging.reports;

import java.util.Comparator;

/**
 * Comparator to sort files from oldest to newest
 * The timestamps must be placed at the end of file names, right after the prefix
 */
public class FileAgeComparator implements Comparator<String> {

    private final String fileNamePrefix;

    public FileAgeComparator(String fileNamePrefix) {
        this.fileNamePrefix = fileNamePrefix;
    }

    @Override
    public int compare(String fileNameOne, String fileNameTwo) {
        // Two nulls are equal; a null sorts after any non-null name.
        if (fileNameOne == null && fileNameTwo == null) {
            return 0;
        }
        if (fileNameOne != null && fileNameTwo == null) {
            return -1;
        }
        if (fileNameOne == null) {
            return 1;
        }
        Long timeOne = getTimeStamp(fileNameOne);
        Long timeTwo = getTimeStamp(fileNameTwo);
        // An unparsable suffix gives no order and leaves that pair as equal.
        if (timeOne == null || timeTwo == null) {
            return 0;
        }
        return timeOne.compareTo(timeTwo);
    }

    private Long getTimeStamp(String fileName) {
        // Only the prefix length is skipped, the prefix text is not checked; with prefix
        // "report_log_", "report_log_42" yields 42.
        String timeString = fileName.substring(fileNamePrefix.length());
        Long timeValue;
        try {
            timeValue = Long.parseLong(timeString);
        } catch (NumberFormatException exception) {
            timeValue = null;
        }

        return timeValue;
    }
}
