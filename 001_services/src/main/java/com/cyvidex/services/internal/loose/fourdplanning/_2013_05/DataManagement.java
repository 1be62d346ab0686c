package com.cyvidex.services.internal.loose.fourdplanning._2013_05;

/**
 * The 2013-05 DataManagement operations and structures of the loose binding, which are those of
 * the strong binding.
 */
public interface DataManagement extends com.cyvidex.services.internal.strong.fourdplanning._2013_05.DataManagement
{
}
