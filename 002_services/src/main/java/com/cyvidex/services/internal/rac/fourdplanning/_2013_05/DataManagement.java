/*
 * Declares the 2013-05 automaticProcessCreation operation, its request and response and the naming
 * settings the request carries, all as plain data classes with public fields. Array and String
 * fields start empty rather than null, target and serviceData start null, and primitive fields
 * start at false or 0.
 */
package com.cyvidex.services.internal.rac.fourdplanning._2013_05;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace(value = "http://cyvidex.com/Schemas/Internal/FourDPlanning/2013-05/DataManagement")
public interface DataManagement
{
    
    public class AutomaticProcessCreationInfo
    {
        public TCComponent[] sourceTasks = new TCComponent[0];
        public boolean considerNewRoot;
        public TCComponent target = null;
        public String newObjectType = "";
        /**
         * namingInput is built here, so its prefix and suffix start empty, matchSourceName false
         * and startNum 0.
         */
        public NamingInput namingInput = new NamingInput();
    }
    
    public class AutomaticProcessCreationResponse
    {
        public String logFileTicket = "";
        public String logFileName = "";
        public ServiceData serviceData;
    }
    
    public class NamingInput
    {
        public boolean matchSourceName;
        public String prefix = "";
        public String suffix = "";
        public int startNum;
    }
    
    /**
     * The single name here matches the one-element args array that the REST stub builds.
     */
    @InputParam(names =
    {
        "input"
    })
    public AutomaticProcessCreationResponse automaticProcessCreation(
            AutomaticProcessCreationInfo input);
    
}
