package com.cyvidex.services.internal.loose.fourdplanning._2013_12;

/**
 * The 2013-12 DataManagement operations and structures of the loose binding, which are those of
 * the strong binding.
 */
public interface DataManagement extends com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement
{
}
