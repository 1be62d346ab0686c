/*
 * Declares the 2013-05 4D structure search operations and the data classes they exchange. A
 * FourDSearchInputInfo bundles process and product scopes with a SearchExpressionSet and a
 * FourDExpressionSet; startFourDSearch takes it, and nextFourDSearch and stopFourDSearch also take
 * a searchCursor. Each call returns a FourDSearchResultResponse holding hits keyed by string,
 * progress counters, a finished flag and a searchCursor of the type the later calls accept. Array,
 * String and map fields start empty, so a freshly built input sends empty lists instead of nulls,
 * while Calendar, TCComponent and ServiceData fields start null.
 */
package com.cyvidex.services.internal.rac.fourdplanning._2013_05;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.rac.kernel.TCComponentBOMLine;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

@XMLNamespace(value = "http://cyvidex.com/Schemas/Internal/FourDPlanning/2013-05/StructureSearch")
public interface StructureSearch
{
    public class FourDExpressionSet
    {
        public DateCriteria[] dateCriteria = new DateCriteria[0];
        /**
         * A raw HashMap is assigned to a typed Map, whose keys and values are both strings.
         */
        public Map<String, String> searchCriteriaMap = new HashMap();
    }
    
    public class FourDSearchInputInfo
    {
        public TCComponent[] processScope = new TCComponent[0];
        public TCComponent[] productScope = new TCComponent[0];
        public StructureSearch.SearchExpressionSet searchExpression = new SearchExpressionSet();
        public StructureSearch.FourDExpressionSet fourDExpression = new FourDExpressionSet();
    }
    
    public class FourDSearchResultResponse
    {
        /**
         * Each key maps to an array of object and occChain pairs, and the map starts empty.
         */
        public Map<String, ObjectOccChainPair[]> resultMap = new HashMap();
        public boolean findLinesInProcStructure;
        public int objectDone;
        public int estimatedObjectsLeft;
        public double percentComplete;
        /**
         * This is the same TCComponent type that nextFourDSearch and stopFourDSearch take as their
         * last parameter; finished defaults to false.
         */
        public TCComponent searchCursor = null;
        public boolean finished;
        public ServiceData serviceData;
    }
    
    public class ObjectOccChainPair
    {
        public TCComponent object = null;
        public String occChain = "";
    }
    
    /**
     * Search Expression set Object
     */
    public class SearchExpressionSet
    {
        /**
         * All eight expression arrays start empty, so only the kinds a caller fills carry any
         * entries.
         */
        public StructureSearch.AttributeExpression[] itemAndRevisionAttributeExpressions = new AttributeExpression[0];
        public StructureSearch.OccurrenceNoteExpression[] occurrenceNoteExpressions = new OccurrenceNoteExpression[0];
        public StructureSearch.FormAttributeExpression[] formAttributeExpressions = new FormAttributeExpression[0];
        public StructureSearch.ProximityExpression[] proximitySearchExpressions = new ProximityExpression[0];
        public StructureSearch.BoxZoneExpression[] boxZoneExpressions = new BoxZoneExpression[0];
        public StructureSearch.PlaneZoneExpression[] planeZoneExpressions = new PlaneZoneExpression[0];
        public StructureSearch.SavedQueryExpression[] savedQueryExpressions = new SavedQueryExpression[0];
        public StructureSearch.InClassExpression[] inClassQueryExpressions = new InClassExpression[0];
        /**
         * Unlike the other expressions, this is a single pre-built object rather than an array;
         * largerThan defaults to false and diagonalLength to 0.
         */
        public StructureSearch.SearchBySizeExpression sizeSearchExpression = new SearchBySizeExpression();
        /**
         * Both flags default to false when not set.
         */
        public boolean doTrushapeRefinement;
        public boolean returnScopedSubTreesHit;
    }
    
    public class DateCriteria
    {
        /**
         * date has no initializer and stays null unless set, unlike objectTag and type.
         */
        public Calendar date;
        public TCComponent objectTag = null;
        public String type = "";
    }
    
    public class AttributeExpression
    {
        public String className = "";
        public String attributeName = "";
        public String attributeType = "";
        public String queryOperator = "";
        /**
         * values starts as an AttributeValues with every array empty and dateValues null.
         */
        public StructureSearch.AttributeValues values = new AttributeValues();
    }
    
    public class OccurrenceNoteExpression
    {
        public String noteType = "";
        public String queryOperator = "";
        public String[] values = new String[0];
    }
    
    public class FormAttributeExpression
    {
        public boolean isItemForm;
        public TCComponent relationType = null;
        public TCComponent formType = null;
        public String attributeName = "";
        public String attributeType = "";
        public String queryOperator = "";
        public StructureSearch.AttributeValues values = new AttributeValues();
    }
    
    public class ProximityExpression
    {
        /**
         * The element type is TCComponentBOMLine rather than TCComponent, so only BOM line objects
         * fit here; distance defaults to 0.
         */
        public TCComponentBOMLine[] bomLines = new TCComponentBOMLine[0];
        public double distance;
        public boolean includeChildBomLines;
    }
    
    public class BoxZoneExpression
    {
        /**
         * Several boxes can be given, and boxOperator is a free string that defaults to empty.
         */
        public StructureSearch.SearchBox[] searchBoxes = new SearchBox[0];
        public String boxOperator = "";
    }
    
    public class SearchBox
    {
        public double xmin;
        public double ymin;
        public double zmin;
        public double xmax;
        public double ymax;
        public double zmax;
        /**
         * transform starts as an empty array, and nothing here fixes its length.
         */
        public double[] transform = new double[0];
    }
    
    public class PlaneZoneExpression
    {
        public StructureSearch.PlaneZone planeZone = new PlaneZone();
        public String planeZoneOperator = "";
    }
    
    public class PlaneZone
    {
        /**
         * All four values default to 0 when not set.
         */
        public double xvalue;
        public double yvalue;
        public double zvalue;
        public double displacement;
    }
    
    public class SavedQueryExpression
    {
        public TCComponent savedQuery = null;
        /**
         * entries and values are two separate String arrays, both empty by default, and nothing
         * here ties their lengths together.
         */
        public String[] entries = new String[0];
        public String[] values = new String[0];
    }
    
    public class InClassExpression
    {
        /**
         * Three separate arrays of different element types, each empty by default, with no length
         * check here.
         */
        public String[] inClassClassNames = new String[0];
        public int[] inClassAttributeIDs = new int[0];
        public String[] inClassAttributeValues = new String[0];
    }
    
    public class SearchBySizeExpression
    {
        public boolean largerThan;
        public double diagonalLength;
    }
    
    /**
     * Attribute Values
     */
    public class AttributeValues
    {
        public boolean[] boolValues = new boolean[0];
        public int[] intValues = new int[0];
        public double[] doubleValues = new double[0];
        public String[] stringValues = new String[0];
        /**
         * Unlike the other value kinds, dateValues is a single Calendar rather than an array and
         * starts null.
         */
        public Calendar dateValues;
        public TCComponent[] tagValues = new TCComponent[0];
    }
    
    /**
     * The names are listed in the same order as the parameters and as the args array built by the
     * REST stub.
     */
    @InputParam(names =
    {
        "input", "findLinesInProcStructure", "searchCursor"
    })
    public FourDSearchResultResponse nextFourDSearch(FourDSearchInputInfo input,
            boolean findLinesInProcStructure, TCComponent searchCursor);
    
    @InputParam(names =
    {
        "input"
    })
    public FourDSearchResultResponse startFourDSearch(FourDSearchInputInfo input);
    
    /**
     * stopFourDSearch needs only the cursor, not the search input.
     */
    @InputParam(names =
    {
        "searchCursor"
    })
    public FourDSearchResultResponse stopFourDSearch(TCComponent searchCursor);
    
}
