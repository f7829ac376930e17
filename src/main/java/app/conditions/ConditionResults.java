package app.conditions;

import app.conditions.results.EvaluationResult;

import java.util.List;

/**
 * Structure used for returning list of evaluation results
 */
public class ConditionResults {
    public boolean complete;
    public List<EvaluationResult> trueResults;
    public List<EvaluationResult> falseResults;
    public Boolean matched;
}
