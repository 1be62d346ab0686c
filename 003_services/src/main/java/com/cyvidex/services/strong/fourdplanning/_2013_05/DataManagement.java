package com.cyvidex.services.strong.fourdplanning._2013_05;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

/**
 * Each input entry pairs one target object with processes to attach and detach; the whole batch
 * returns one ServiceData.
 */
public interface DataManagement {

    /**
     * 
     * Operation createOrUpdateProcessToTaskRelation:
     * 
     * Creates or updates process to task relations based on the input
     * structures. This operation is used to add or delete processes on the
     * input objects.
     * 
     */

    public  ServiceData createOrUpdateProcessToTaskRelation(CreateOrUpdateProcessToTaskRelationInfo[] input);

    /**
     * The add and delete lists start empty rather than null, so an entry may set just one;
     * targetObject starts null.
     */
    public static class CreateOrUpdateProcessToTaskRelationInfo {
        
        // The object to which the processes are attached.
        public ModelObject targetObject = null;

        // The list of processes to add.
        public ModelObject objectsToAdd[] = new ModelObject[0];

        // The list of processes to delete.
        public ModelObject objectsToDelete[] = new ModelObject[0];

    }

}
