/*
 * Wraps another RaltetraProvider so each treatment or assignment lookup is checked against
 * rate-limit rules before it reaches the wrapped provider. Single and batch lookups validate their
 * arguments and then pass through separate gates. Each gate keeps its own window of recent calls
 * and its own active rule. Under a lock, a gate checks the active rule and throws
 * MobileWeblabException if that rule refuses. It then runs the deferred call outside the lock,
 * records the outcome, and makes the first rule that asks to activate the new active rule.
 */
package com.amazon.weblab.mobile.service.ratelimiter;

import raltetra.RaltetraAssignmentResult;
import raltetra.RaltetraCallStatus;
import raltetra.RaltetraConfigException;
import raltetra.RaltetraProvider;
import raltetra.RaltetraRequestException;

import android.os.SystemClock;

import ratelimit.CallRecord;
import ratelimit.RateLimitRule;
import ratelimit.RateWindow;
import ratelimit.SlidingWindowLimiter;
import ratelimit.ThresholdLimiter;

import com.amazon.weblab.mobile.model.MobileWeblabException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import weblabcore.AssignmentStatus;
import weblabcore.SessionInfo;
import weblabcore.Treatment;
import weblabcore.RaltetraContext;

/**
 * Decorates a {@link RaltetraProvider} so that its calls pass through rate limiters.
 */
public final class RateLimitingRaltetraClient implements RaltetraProvider {

  public final RaltetraProvider delegate;
  /**
   * Both gates receive the same rule objects but keep separate windows, so batch traffic never
   * counts toward the single-treatment history.
   */
  public final RateLimitGate<RaltetraAssignmentResult> batchGate;
  public final RateLimitGate<AssignmentStatus> singleGate;

  public RateLimitingRaltetraClient(RaltetraProvider delegate, List<RateLimitRule> limiters, String domain) {
    this.delegate = delegate;
    batchGate = new RateLimitGate<RaltetraAssignmentResult>(limiters, domain);
    singleGate = new RateLimitGate<AssignmentStatus>(limiters, domain);
  }

  /**
   * Order matters: when several rules want to activate, recordCall picks the one earliest in the
   * list, so the threshold rule wins over the sliding-window rule.
   */
  public static List<RateLimitRule> defaultLimiters() {
    List<RateLimitRule> list = new ArrayList<RateLimitRule>(2);
    list.add(new ThresholdLimiter(ThresholdLimiter.defaultLimit()));
    list.add(new SlidingWindowLimiter(SlidingWindowLimiter.defaultLimit()));
    return list;
  }

  @Override public AssignmentStatus getTreatment(final Treatment treatment, final SessionInfo session,
      final RaltetraContext context) throws MobileWeblabException {
    // The single name is wrapped as a one-element collection so a single lookup is validated and
    // recorded in the same shape as a batch lookup.
    final Set<String> set = Collections.singleton(treatment.name);
    validateArguments(session, context, Collections.singleton(treatment.name));
    return singleGate.execute(new RaltetraRequest<AssignmentStatus>() {
      @Override public AssignmentStatus invoke() throws MobileWeblabException {
        return delegate.getTreatment(treatment, session, context);
      }
    }, session, context, set);
  }

  @Override 
  public RaltetraAssignmentResult getAssignments(final SessionInfo session,
      final RaltetraContext context, final Collection<String> names) throws MobileWeblabException {
    validateArguments(session, context, names);
    return batchGate.execute(new RaltetraRequest<RaltetraAssignmentResult>() {
      @Override public RaltetraAssignmentResult invoke() throws MobileWeblabException {
        return delegate.getAssignments(session, context, names);
      }
    }, session, context, names);
  }

  /**
   * Runs before the gate, so a call with a null argument throws IllegalArgumentException and is
   * never recorded in the window.
   */
  public final void validateArguments(final SessionInfo session, final RaltetraContext context,
      final Collection<String> names) {
    if (session == null) {
      throw new IllegalArgumentException("Session can't be null");
    }
    if (context == null) {
      throw new IllegalArgumentException("Session can't be null");
    }
    if (names == null) {
      throw new IllegalArgumentException("Raltetra list can't be null");
    }
  }

  /**
   * Allow requests only if a pre-condition is met.
   * One of the limiters will be active at a time; after each call the limiters are checked
   * again and the first one that wants to take over becomes the active one.
   */
  public static class RateLimitGate<T> {
    /**
     * Holds the caller's rules in their given order, followed by an AllowAllLimiter appended last.
     */
    public final List<RateLimitRule> limiters = new ArrayList<RateLimitRule>();
    public RateLimitRule activeLimiter;
    public RateWindow window;

    public RateLimitGate(List<RateLimitRule> limiters, String domain) {
      addLimiters(limiters);
      computeWindowSize();
    }

    /**
     * Only the check is locked. The wrapped call runs outside the lock, so slow requests don't
     * serialize other callers. A refused request throws before recording and never enters the
     * window.
     */
    public T execute(RaltetraRequest<T> request, SessionInfo session,
        RaltetraContext context, Collection<String> names) throws MobileWeblabException {
      synchronized (this) {
        if (activeLimiter != null && !activeLimiter.allows(session, context, names, window)) {
          throw new MobileWeblabException(activeLimiter.getClass().getSimpleName() + " rejected the request");
        }
        if (activeLimiter != null && activeLimiter.getClass() != AllowAllLimiter.class) {
        }
      }
      // Starts as ERROR, so an exception of any type not caught below is still recorded as an
      // error by the finally block.
      RaltetraCallStatus result = RaltetraCallStatus.ERROR;
      try {
        T t = request.invoke();
        result = RaltetraCallStatus.SUCCESSFUL;
        return t;
      } catch (RaltetraConfigException e) {
        result = RaltetraCallStatus.THROTTLED;
        throw e;
      } catch (RaltetraRequestException e) {
        result = RaltetraCallStatus.INTERNAL_SERVER_ERROR;
        throw e;
      } finally {
        // Records every call that got past the check, whatever its outcome, and then re-picks the
        // active rule.
        recordCall(session, context, names, result);
      }
    }

    /**
     * The shared window must fit the rule that needs the most history. For example, rules asking
     * for 5 and 20 calls give a window of 20. AllowAllLimiter adds 0.
     */
    public final void computeWindowSize() {
      int size = 0;
      for (RateLimitRule limiter : limiters) {
        size = Math.max(size, limiter.windowSize());
      }
      window = new RateWindow(size);
    }

    public final void addLimiters(List<RateLimitRule> list) {
      limiters.addAll(list);
      RateLimitRule rateLimiter = new AllowAllLimiter();
      limiters.add(rateLimiter);
      // AllowAllLimiter starts out active, so the first call after construction is always allowed.
      activeLimiter = rateLimiter;
    }

    /**
     * Synchronized on the gate, the same monitor as the check in execute, so the window and the
     * active rule change together.
     */
    public final synchronized void recordCall(SessionInfo session, RaltetraContext context,
        Collection<String> names, RaltetraCallStatus result) {
      window.records.addLast(new CallRecord(session, context, names, result,
          SystemClock.elapsedRealtime()));
      // Keep the window no larger than its maximum size.
      if (window.records.size() > window.maxSize) {
        window.records.removeFirst();
      }
      // AllowAllLimiter is last and always activates, so when no earlier rule asks to take over,
      // limiting is lifted.
      for (RateLimitRule limiter : limiters) {
        if (limiter.shouldActivate(window)) {
          activeLimiter = limiter;
          break;
        }
      }
    }
  }

  /**
   * Acts as the fallback rule: it needs no window, accepts every request and always volunteers to
   * become active.
   */
  public static class AllowAllLimiter implements RateLimitRule {
    @Override
    public int windowSize() {
      return 0;
    }

    @Override
    public boolean allows(SessionInfo session, RaltetraContext context, Collection<String> names, RateWindow window) {
      return true;
    }

    @Override
    public boolean shouldActivate(RateWindow window) {
      return true;
    }
  }

  /**
   * Defers the wrapped provider call so the gate can decide whether to run it at all.
   */
  public interface RaltetraRequest<T> {
    T invoke() throws MobileWeblabException;
  }

}
