/*
 * Declares the 2013-05 operation that takes an array of relation inputs and returns ServiceData.
 * Each input names a target object plus the objects to add and the objects to delete.
 */
package com.cyvidex.services.rac.fourdplanning._2013_05;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace ( value="http://cyvidex.com/Schemas/FourDPlanning/2013-05/DataManagement" )
public interface DataManagement
{
    public static class CreateOrUpdateProcessToTaskRelationInfo // struct
    {
        /**
         * The target starts as null, while both object arrays start empty.
         */
        public TCComponent targetObject = null;
        public TCComponent[] objectsToAdd = new TCComponent[0];
        public TCComponent[] objectsToDelete = new TCComponent[0];
    }	

    @InputParam(names="inputs")
    public ServiceData createOrUpdateProcessToTaskRelation(CreateOrUpdateProcessToTaskRelationInfo[] items);
}
