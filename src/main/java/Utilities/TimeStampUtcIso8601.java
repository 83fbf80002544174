package Utilities;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public class TimeStampUtcIso8601 {

    /**
     * The current UTC time as ISO-8601 text, e.g. 2021-01-01T10:15:30Z.
     */
    public String getDateTimeStemp() {
        return ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"));
    }
}
