package com.cyvidex.services.internal.strong.fourdplanning._2013_05;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.BOMLine;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * This interface handles operations related to the 4D Structure Search. It provides
 * APIs to iteratively search the 4D domain.
 */
public interface StructureSearch
{
    /**
     * Defines a search box by its minimum and maximum corners and a transform.
     */
    public static class SearchBox
    {
        /**
         * Designates the MINX of the cube.
         */
        public double xmin;

        /**
         * Designates the MINY of the cube.
         */
        public double ymin;

        /**
         * Designates the MINZ of the cube.
         */
        public double zmin;

        /**
         * Designates the MAXX of the cube.
         */
        public double xmax;

        /**
         * Designates the MAXY of the cube.
         */
        public double ymax;

        /**
         * Designates the MAXZ of the cube.
         */
        public double zmax;

        /**
         * The components of the transformation matrix of the box.
         */
        public double[] transform = new double[0];
    }

    /**
     * Defines the expression for saved queries.<br>
     * It is used to search based on queries previously saved in the Teamcenter
     * database.
     */
    public static class SavedQueryExpression
    {
        /**
         * The saved query object.
         */
        public ModelObject savedQuery = null;

        /**
         * The list of entries (attributes) present in the saved query.
         */
        public String[] entries = new String[0];

        /**
         * The values to be used in the search.
         */
        public String[] values = new String[0];
    }

    /**
     * Defines an expression of the part proximity option. This
     * criterion can be used to help find all parts within a given distance of
     * designated parts.
     */
    public static class ProximityExpression
    {
        /**
         * The BOM lines around which to search.
         */
        public BOMLine[] bomLines = new BOMLine[0];

        /**
         * The distance from the given parts.
         */
        public double distance;

        /**
         * True, if the proximity search is going to consider all the
         * BOMLine children too.
         */
        public boolean includeChildBomLines;
    }

    /**
     * Defines a structure containing the input information related to the plane
     * zone filter.
     */
    public static class PlaneZoneExpression
    {
        /**
         * The plane used to define if the zone is included or not in the search.
         */
        public PlaneZone planeZone = new PlaneZone();

        /**
         * The operator chosen to define if the zone is included or not in the search.
         */
        public String planeZoneOperator = "";
    }

    /**
     * Defines the equation of the plane used to filter the output of
     * the plane search.
     */
    public static class PlaneZone
    {
        /**
         * The x component of the (x, y, z) vector.
         */
        public double xvalue;

        /**
         * The y component of the (x, y, z) vector.
         */
        public double yvalue;

        /**
         * The z component of the (x, y, z) vector.
         */
        public double zvalue;

        /**
         * The displacement of the plane.
         */
        public double displacement;
    }

    /**
     * Defines an expression used to search on occurrence notes.
     */
    public static class OccurrenceNoteExpression
    {
        /**
         * The type of the occurrence note for which the values
         * are specified.
         */
        public String noteType = "";

        /**
         * The operator applied to the occurrence note values.
         */
        public String queryOperator = "";

        /**
         * The values to search for.
         */
        public String[] values = new String[0];
    }

    /**
     * Defines a pair of ModelObject and occurrence chain indicating where
     * the object hits.
     */
    public static class ObjectOccChainPair
    {
        /**
         * The ModelObject where the object hits.
         */
        public ModelObject object = null;

        /**
         * The occurrence chain where the object hits.
         */
        public String occChain = "";
    }

    /**
     * Defines the list of expressions used to search for objects that belong to
     * a given class.
     */
    public static class InClassExpression
    {
        /**
         * The Classes you want to search for.
         */
        public String[] inClassClassNames = new String[0];

        /**
         * The Attributes you want to include in the search criteria.
         */
        public int[] inClassAttributeIDs = new int[0];

        /**
         * The Values related to the Attributes
         */
        public String[] inClassAttributeValues = new String[0];
    }

    /**
     * Structure containing all the related results given after a 4D search.
     */
    public static class FourDSearchResultResponse
    {
        /**
         * Containing the search results.
         */
        public Map resultMap = new HashMap();

        /**
         * True, if the lines are to be found in the process structure.
         */
        public boolean findLinesInProcStructure;

        /**
         * The number of objects done so far.
         */
        public int objectDone;

        /**
         * The number of objects remaining to process.
         */
        public int estimatedObjectsLeft;

        /**
         * The percentage expressing search completion.
         */
        public double percentComplete;

        /**
         * The searchCursor object that identifies this search.
         */
        public ModelObject searchCursor = null;

        /**
         * True, if the search is finished.
         */
        public boolean finished;

        /**
         * The errors encountered during processing.
         */
        public ServiceData serviceData;
    }

    /**
     * The input information used to trigger the search.
     */
    public static class FourDSearchInputInfo
    {
        /**
         * The process objects defining the search scope.
         */
        public ModelObject[] processScope = new ModelObject[0];

        /**
         * The product objects defining the search scope.
         */
        public ModelObject[] productScope = new ModelObject[0];

        /**
         * The structure to pass the 4D search filters related to the
         * search expressions.
         */
        public SearchExpressionSet searchExpression = new SearchExpressionSet();

        /**
         * The structure to pass the 4D search filters related to the
         * 4D expressions.
         */
        public FourDExpressionSet fourDExpression = new FourDExpressionSet();
    }

    /**
     * Defines all the filters related to the search expressions of
     * the 4D search.
     */
    public static class SearchExpressionSet
    {
        /**
         * Defines the list of expressions related to regular attributes.
         */
        public AttributeExpression[] itemAndRevisionAttributeExpressions = new AttributeExpression[0];

        /**
         * Defines the list of expressions related to occurrence note attributes.
         */
        public OccurrenceNoteExpression[] occurrenceNoteExpressions = new OccurrenceNoteExpression[0];

        /**
         * Defines the list of expressions related to form attributes.
         */
        public FormAttributeExpression[] formAttributeExpressions = new FormAttributeExpression[0];

        /**
         * Defines the list of expressions related to proximity search.
         */
        public ProximityExpression[] proximitySearchExpressions = new ProximityExpression[0];

        /**
         * Defines the list of expressions related to BoxZone filters.
         */
        public BoxZoneExpression[] boxZoneExpressions = new BoxZoneExpression[0];

        /**
         * Defines the list of expressions related to PlaneZone filters.
         */
        public PlaneZoneExpression[] planeZoneExpressions = new PlaneZoneExpression[0];

        /**
         * Defines the list of expressions related to Saved Query search filters.
         */
        public SavedQueryExpression[] savedQueryExpressions = new SavedQueryExpression[0];

        /**
         * Defines the list of expressions related to Class search filter.
         */
        public InClassExpression[] inClassQueryExpressions = new InClassExpression[0];

        /**
         * Defines the size filter for the search.
         */
        public SearchBySizeExpression sizeSearchExpression = new SearchBySizeExpression();

        /**
         * True, if the results are refined using the TruShape data.
         */
        public boolean doTrushapeRefinement;

        /**
         * True, if the scoped subtrees that are hit are returned.
         */
        public boolean returnScopedSubTreesHit;
    }

    /**
     * Defines a structure to store the size filter of the search.
     */
    public static class SearchBySizeExpression
    {
        /**
         * True, if objects larger than the given size are searched.
         */
        public boolean largerThan;

        /**
         * The given size, measured along the diagonal of the bounding box.
         */
        public double diagonalLength;
    }

    /**
     * Defines the 4D Expressions related to dates.
     */
    public static class FourDExpressionSet
    {
        /**
         * The date filters of the 4D expressions, each entry pairing an object, a date and a type.
         * The array starts empty rather than null, so a set built without dates holds no date
         * criteria and its length can still be read safely.
         */
        public DateCriteria[] dateCriteria = new DateCriteria[0];

        /**
         * The search criteria of the 4D expressions.
         */
        public Map searchCriteriaMap = new HashMap();
    }

    /**
     * Defines a structure to store the filtering expressions related to the Form Attributes.
     */
    public static class FormAttributeExpression
    {
        /**
         * True, if the filter is applied to the Item form.
         */
        public boolean isItemForm;

        /**
         * The type of relation.
         */
        public ModelObject relationType = null;

        /**
         * The type of form.
         */
        public ModelObject formType = null;

        /**
         * The name of the attribute to filter.
         */
        public String attributeName = "";

        /**
         * The attribute type.
         */
        public String attributeType = "";

        /**
         * Defines the operator used to apply the filter.
         */
        public String queryOperator = "";

        /**
         * The values the form attribute is compared against. A new AttributeValues is assigned by
         * default, so this field is not null unless a caller sets it so; inside it every array
         * starts empty, but the date value starts as null.
         */
        public AttributeValues values = new AttributeValues();
    }

    /**
     * Defines a structure to contain the date related filters of the 4D expressions.
     */
    public static class DateCriteria
    {
        /**
         * The object that holds the criteria.
         */
        public ModelObject objectTag = null;

        /**
         * The filtering date.
         */
        public Calendar date;

        /**
         * The type of the date criteria.
         */
        public String type = "";
    }

    /**
     * Defines a structure to contain all the related fields needed to handle box zones.
     */
    public static class BoxZoneExpression
    {
        /**
         * Defines the list of search boxes.
         */
        public SearchBox[] searchBoxes = new SearchBox[0];

        /**
         * Defines the operator applied to the search boxes.
         */
        public String boxOperator = "";
    }

    /**
     * Defines a structure containing an attribute filter expression.
     */
    public static class AttributeExpression
    {
        /**
         * The Class name used to filter the search results.
         */
        public String className = "";

        /**
         * The name of the attribute for which the values
         * are specified.
         */
        public String attributeName = "";

        /**
         * Defines the attribute type.
         */
        public String attributeType = "";

        /**
         * Defines the query operator.
         */
        public String queryOperator = "";

        /**
         * The values to search for.
         */
        public AttributeValues values = new AttributeValues();
    }

    /**
     * The list of possible values that can be used in a generic filter expression.
     */
    public static class AttributeValues
    {
        /**
         * Boolean values for the filter. Like the other arrays in this class it starts empty, not
         * null, so an expression that fills only one kind of value leaves the others as empty
         * arrays, and their length can be read without a null check.
         */
        public boolean[] boolValues = new boolean[0];

        /**
         * Integer values for the filter, held as int, so each value must fit the 32-bit signed
         * range.
         */
        public int[] intValues = new int[0];

        /**
         * Floating-point values for the filter, held as double.
         */
        public double[] doubleValues = new double[0];

        /**
         * String values for the filter. The array itself starts empty, but any entry a caller puts
         * into it may still be null.
         */
        public String[] stringValues = new String[0];

        /**
         * The only single value in this class and the only field with no initializer, so it is
         * null by default where every other field starts as an empty array. Code reading it must
         * check for null, and only one date can be given, while every other kind of value takes a
         * list.
         */
        public Calendar dateValues;

        /**
         * Object values for the filter, given as ModelObject references rather than as strings.
         */
        public ModelObject[] tagValues = new ModelObject[0];
    }

    /**
     * Starts a new 4D search.
     *
     * @param input - Object containing the input info to trigger the search.
     */
    public FourDSearchResultResponse startFourDSearch(FourDSearchInputInfo input);

    /**
     * Stops the 4D search identified by the given search cursor.
     *
     * @param searchCursor - Defines the searchCursor of the search to be stopped.
     */
    public FourDSearchResultResponse stopFourDSearch(ModelObject searchCursor);

    /**
     * Continues the 4D search identified by the given search cursor.
     *
     * @param input - Object containing the input info of the search.
     * @param findLinesInProcStructure - True, if the lines are to be found in the
     * process structure.
     * @param searchCursor - Defines the searchCursor of the search to be continued.
     */
    public FourDSearchResultResponse nextFourDSearch(FourDSearchInputInfo input, boolean findLinesInProcStructure, ModelObject searchCursor);
}
