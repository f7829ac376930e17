/*
 * Gathers each EvaluationResult handed to addResult into the public results list, keeping arrival
 * order and duplicates. finished starts false and nothing here changes it.
 */
package app.conditions;

import app.conditions.results.EvaluationResult;
import app.conditions.results.ResultSink;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements a {@link ResultSink} to capture evaluation results.
 */
public class ResultCollector implements ResultSink
{
    public List<EvaluationResult> results = new ArrayList<>();
    public boolean finished               = false;

    @Override
    public void addResult( EvaluationResult result )
    {
        results.add( result );
    }
}
