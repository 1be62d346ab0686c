package com.cyvidex.services.internal.strong.fourdplanning._2013_12;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

/**
 * This interface handles a set of operations used to compare process objects with
 * schedule tasks and to propagate schedule changes.
 */
public interface DataManagement
{
    /**
     * The objects returned as a result of the service call.
     */
    public static class CompareProcessWithScheduleTaskResponse
    {
        /**
         * The serviceData containing all the related information (if any).
         */
        public ServiceData serviceData;

        /**
         * The objects resulting from the compare.
         */
        public ModelObject[] output = new ModelObject[0];
    }

    /**
     * A structure containing the input of the compare.
     */
    public static class CompareProcessWithScheduleTaskInfo
    {
        /**
         * The source objects of the compare.
         */
        public ModelObject[] inputObjects = new ModelObject[0];

        /**
         * True, if the hierarchy below the input objects is
         * considered too.
         */
        public boolean considerHierarchy;
    }

    /**
     * A structure containing the input of the propagation.
     */
    public static class PropagateScheduleChangesInfo
    {
        /**
         * The source objects of the propagation.
         */
        public ModelObject[] inputObject = new ModelObject[0];

        /**
         * True, if the hierarchy below the input objects is
         * considered too.
         */
        public boolean considerHierarchy;
    }

    /**
     * Compares the given process objects with their schedule tasks.
     *
     * @param input - defines the input objects to be processed.
     *
     * @return The objects resulting from the compare.
     */
    public CompareProcessWithScheduleTaskResponse compareProcessWithScheduleTask(CompareProcessWithScheduleTaskInfo input);

    /**
     * Propagates the changes made in the schedule to the corresponding
     * process objects.
     *
     * @param input - defines the input objects to be processed.
     */
    public ServiceData propagateScheduleChanges(PropagateScheduleChangesInfo input);
}
