/*
 * Models the states of a DrariRo list as nested subclasses. Data2 wraps a
 * GoalDrariRoListPageModel, Error wraps a Throwable, and Idle is a stateless shared instance. A
 * caller tells the states apart by checking which subclass it has. Data2 and Error compare by
 * their single wrapped value, while Idle keeps Object's identity equality, so it should be
 * compared through INSTANCE.
 */
package app.drariro.state;

import com.dornerio.tbapp.tb_super.ui.fragments.drariRoList.models.GoalDrariRoListPageModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DrariRoListState {
  public DrariRoListState() {}

  /**
   * The marker parameter is ignored, and the subclasses call this form with null.
   */
  public DrariRoListState(DefaultConstructorMarker marker) {
    this();
  }

  public static final class Data2 extends DrariRoListState {
    public final GoalDrariRoListPageModel goalDrariRoListPageModel;

    public Data2(GoalDrariRoListPageModel goalDrariRoListPageModel) {
      super(null);
      Intrinsics.checkNotNullParameter(goalDrariRoListPageModel, "goalDrariRoListPageModel");
      this.goalDrariRoListPageModel = goalDrariRoListPageModel;
    }

    public final GoalDrariRoListPageModel getGoalDrariRoListPageModel() {
      return this.goalDrariRoListPageModel;
    }

    public boolean equals(Object other) {
      if (this == other)
        return true;
      if (!(other instanceof Data2))
        return false;
      Data2 that = (Data2)other;
      if (!Intrinsics.areEqual(this.goalDrariRoListPageModel, that.goalDrariRoListPageModel))
        return false;
      return true;
    }

    public int hashCode() {
      return this.goalDrariRoListPageModel.hashCode();
    }

    public String toString() {
      return "Data(goalDrariRoListPageModel=" + this.goalDrariRoListPageModel + ')';
    }
  }

  /**
   * Inside DrariRoListState the simple name Error resolves to this class, so code here must write
   * java.lang.Error to mean the platform type.
   */
  public static final class Error extends DrariRoListState {
    public final Throwable error;

    public Error(Throwable error) {
      super(null);
      Intrinsics.checkNotNullParameter(error, "error");
      this.error = error;
    }

    public final Throwable getError() {
      return this.error;
    }

    public boolean equals(Object other) {
      if (this == other)
        return true;
      if (!(other instanceof Error))
        return false;
      Error that = (Error)other;
      // Throwable does not override equals, so unless a subclass does, two separately created
      // errors with the same message compare unequal.
      if (!Intrinsics.areEqual(this.error, that.error))
        return false;
      return true;
    }

    public int hashCode() {
      return this.error.hashCode();
    }

    public String toString() {
      return "Error(error=" + this.error + ')';
    }
  }

  public static final class Idle extends DrariRoListState {
    /**
     * Shared instance. Idle defines no equals, so a separately constructed Idle is not equal to
     * this one.
     */
    public static final Idle INSTANCE = new Idle();

    public Idle() {
      super(null);
    }
  }
}
