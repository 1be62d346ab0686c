/*
 * Declares an internal service contract with two operations. Each takes a single struct passed as
 * "input". Propagating schedule changes returns only ServiceData. Comparing processes with
 * schedule tasks returns an object array alongside ServiceData.
 */
package com.cyvidex.services.internal.rac.fourdplanning._2013_12;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace ( value="http://cyvidex.com/Schemas/Internal/FourDPlanning/2013-12/DataManagement" )
public interface DataManagement
{
    public static class PropagateScheduleChangesInfo // struct
    {
        /**
         * Object arrays start empty rather than null, so an unset field holds zero objects.
         */
        public TCComponent[] inputObject = new TCComponent[0];


        public boolean considerHierarchy = false;

    }
    public static class CompareProcessWithScheduleTaskResponse // struct
    {
        public TCComponent[] output = new TCComponent[0];


        /**
         * Stays null until a response is filled in; the output array starts empty.
         */
        public ServiceData serviceData = null;

    }
    public static class CompareProcessWithScheduleTaskInfo // struct
    {
        public TCComponent[] inputObjects = new TCComponent[0];


        /**
         * Unlike the field in PropagateScheduleChangesInfo, this one has no initializer, but as a
         * Java field it still defaults to false.
         */
        public boolean considerHierarchy;

    }


    
    @InputParam(names="input")
    public ServiceData propagateScheduleChanges(PropagateScheduleChangesInfo input);


    @InputParam(names="input")
    public CompareProcessWithScheduleTaskResponse compareProcessWithScheduleTask(CompareProcessWithScheduleTaskInfo input);
}
