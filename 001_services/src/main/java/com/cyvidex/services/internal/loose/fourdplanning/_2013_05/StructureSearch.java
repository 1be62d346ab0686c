package com.cyvidex.services.internal.loose.fourdplanning._2013_05;

/**
 * The 2013-05 StructureSearch operations and structures of the loose binding, which are those of
 * the strong binding.
 */
public interface StructureSearch extends com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch
{
}
