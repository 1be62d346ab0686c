// Stand-in for the SOA client framework's performance monitor: it times each named span and logs
// its length at FINE level.
package com.teamcenter.soa.internal.common;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Monitor
{
    private static final Logger LOG = Logger.getLogger(Monitor.class.getName());
    private static final ThreadLocal<Map<String, Long>> STARTS = ThreadLocal.withInitial(HashMap::new);

    public static void markStart(String name)
    {
        STARTS.get().put(name, System.nanoTime());
    }

    public static void markEnd(String name)
    {
        Long start = STARTS.get().remove(name);
        if (start != null)
        {
            LOG.log(Level.FINE, "{0}: {1} us", new Object[] { name, (System.nanoTime() - start) / 1000 });
        }
    }
}
