package com.cyvidex.services.internal.strong.fourdplanning._2013_05;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

/**
 * This interface provides operations for various data management needs
 * related to 4D Planning.
 */
public interface DataManagement
{
    /**
     * Input structure containing the source tasks and the target container, along
     * with the name of the process type and a structure for the naming of the
     * newly created process objects.
     */
    public static class AutomaticProcessCreationInfo
    {
        /**
         * Tasks in the Schedule structure from which the process objects are to be
         * automatically created.
         */
        public ModelObject[] sourceTasks = new ModelObject[0];

        /**
         * Indicates if a new root object is to be considered for the objects
         * that will be created in the Process structure.
         */
        public boolean considerNewRoot;

        /**
         * The common parent object under which the new objects are created.
         */
        public ModelObject target = null;

        /**
         * The type of the new objects that will be created in the Process structure.
         */
        public String newObjectType = "";

        /**
         * The inputs used to name the new objects that will be created
         * in the Process structure.
         */
        public NamingInput namingInput = new NamingInput();
    }

    /**
     * All the information returned as a result of the service call.
     */
    public static class AutomaticProcessCreationResponse
    {
        /**
         * The newly created objects.
         */
        public ServiceData serviceData;

        /**
         * Ticket to the log file associated with the execution of this operation. This
         * field is used by the client to download the associated text file.
         */
        public String logFileTicket = "";

        /**
         * Name of the text file associated with the execution of this operation.
         */
        public String logFileName = "";
    }

    /**
     * A structure for the naming of new objects.
     */
    public static class NamingInput
    {
        /**
         * True, if the new objects need to match the names of the source tasks.
         */
        public boolean matchSourceName;

        /**
         * Used as the starting value to number the objects that are being created.
         */
        public int startNum;

        /**
         * Defines if the new object name must start with a specific prefix string.
         */
        public String prefix = "";

        /**
         * Defines if the new object name must end with a specific suffix string.
         */
        public String suffix = "";
    }

    /**
     * Automatically creates the Process topology under the selected target object
     * following the structure of the given Schedule tasks.
     *
     * @param input - Object containing the source tasks and the target container.
     *
     * @return The newly created objects.
     */
    public AutomaticProcessCreationResponse automaticProcessCreation(AutomaticProcessCreationInfo input);
}
