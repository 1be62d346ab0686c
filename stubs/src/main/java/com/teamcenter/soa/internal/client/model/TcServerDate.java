// Stand-in for the SOA client framework's date conversion: a Calendar travels as ISO-8601 text
// with its offset, and a null Calendar as empty text.
package com.teamcenter.soa.internal.client.model;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class TcServerDate
{
    public static String toWire(Calendar date)
    {
        if (date == null)
        {
            return "";
        }
        return ZonedDateTime.ofInstant(date.toInstant(), date.getTimeZone().toZoneId()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    public static Calendar toLocal(String text)
    {
        if (text == null || text.isEmpty())
        {
            return null;
        }
        return GregorianCalendar.from(ZonedDateTime.parse(text, DateTimeFormatter.ISO_OFFSET_DATE_TIME));
    }
}
