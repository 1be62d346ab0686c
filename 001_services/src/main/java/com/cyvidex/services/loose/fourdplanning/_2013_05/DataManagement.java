/*
 * Declares a service call that takes an array of records, each pairing a target object with
 * objects to add and delete, and returns a ServiceData result.
 */
package com.cyvidex.services.loose.fourdplanning._2013_05;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

public interface DataManagement
{
    public static class CreateOrUpdateProcessToTaskRelationInfo
    {
        public ModelObject targetObject = null;
        /**
         * Both arrays start empty rather than null, while targetObject stays null until assigned.
         */
        public ModelObject[] objectsToAdd = new ModelObject[0];
        public ModelObject[] objectsToDelete = new ModelObject[0];

        public CreateOrUpdateProcessToTaskRelationInfo()
        {
        }
    }

    public abstract ServiceData createOrUpdateProcessToTaskRelation( CreateOrUpdateProcessToTaskRelationInfo[] aInfo );

}
