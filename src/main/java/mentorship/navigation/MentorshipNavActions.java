/*
 * Turns one NavHostController into eleven ready-made navigation callbacks, each a Kotlin function
 * object stored in a final field and exposed by a getter. Two of them take no arguments and
 * replace the stack: they navigate with options that pop everything up to and including the root
 * route. The other nine take the NavBackStackEntry the request comes from and act only when
 * isResumed passes. All but the back action push a route built by MentorshipScreen.Companion from
 * their extra arguments, if any. Every action keeps the same controller reference, so all of them
 * change one shared back stack.
 */
package mentorship.navigation;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;

import com.dornerio.tbapp.models.mentorship.misc.MentorshipSubtaskParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavHostController;

public final class MentorshipNavActions {

	/**
	 * Each field is set once in the constructor and never reassigned, so its getter returns the
	 * same object on every call.
	 */
	public final Function0<Unit> ongoingAction;
	public final Function0<Unit> tabAction;
	public final Function1<NavBackStackEntry, Unit> detailsAction;
	public final Function1<NavBackStackEntry, Unit> homeAction;
	/**
	 * taskAction and subtaskAction share one signature, an entry plus an Integer id, so swapping
	 * them still compiles.
	 */
	public final Function2<NavBackStackEntry, Integer, Unit> taskAction;
	public final Function2<NavBackStackEntry, Integer, Unit> subtaskAction;
	public final Function3<NavBackStackEntry, String, String, Unit> subtopicAction;
	public final Function3<NavBackStackEntry, String, String, Unit> taskTopicAction;
	public final Function2<NavBackStackEntry, MentorshipSubtaskParams, Unit> subtaskDetailAction;
	public final Function2<NavBackStackEntry, MentorshipSubtaskParams, Unit> subtaskParamsAction;
	public final Function1<NavBackStackEntry, Unit> backAction;

	public MentorshipNavActions(NavHostController navController) {
		// Fails fast on a null controller before any action is built, so no action can end up
		// holding a null reference.
		Intrinsics.checkNotNullParameter(navController, "navController");

		this.ongoingAction = new OpenOngoingAction(navController);
		this.tabAction = new OpenTabAction(navController);
		this.detailsAction = new DetailsAction(navController);
		this.homeAction = new HomeAction(navController);
		// The taskAction field gets the SubtaskAction class, which navigates to taskRoute, while
		// subtaskAction gets SubtaskOpenAction, which navigates to subtaskRoute; keep that pairing
		// when editing either side.
		this.taskAction = new SubtaskAction(navController);
		this.subtaskAction = new SubtaskOpenAction(navController);
		this.subtopicAction = new SubtopicAction(navController);
		this.taskTopicAction = new TaskTopicAction(navController);
		this.subtaskDetailAction = new SubtaskDetailAction(navController);
		this.subtaskParamsAction = new SubtaskParamsAction(navController);
		this.backAction = new BackAction(navController);
	}

	/**
	 * The getters hand out the stored function objects themselves, and invoking one navigates at
	 * once on the shared controller.
	 */
	public final Function0<Unit> getTabAction() {
		return this.tabAction;
	}

	public final Function2<NavBackStackEntry, Integer, Unit> getTaskAction() {
		return this.taskAction;
	}

	public final Function2<NavBackStackEntry, Integer, Unit> getSubtaskAction() {
		return this.subtaskAction;
	}

	public final Function1<NavBackStackEntry, Unit> getHomeAction() {
		return this.homeAction;
	}

	public final Function1<NavBackStackEntry, Unit> getDetailsAction() {
		return this.detailsAction;
	}

	public final Function0<Unit> getOngoingAction() {
		return this.ongoingAction;
	}

	public final Function3<NavBackStackEntry, String, String, Unit> getSubtopicAction() {
		return this.subtopicAction;
	}

	public final Function2<NavBackStackEntry, MentorshipSubtaskParams, Unit> getSubtaskDetailAction() {
		return this.subtaskDetailAction;
	}

	public final Function2<NavBackStackEntry, MentorshipSubtaskParams, Unit> getSubtaskParamsAction() {
		return this.subtaskParamsAction;
	}

	public final Function3<NavBackStackEntry, String, String, Unit> getTaskTopicAction() {
		return this.taskTopicAction;
	}

	public final Function1<NavBackStackEntry, Unit> getBackAction() {
		return this.backAction;
	}

	/**
	 * Navigates to the Ongoing screen and clears the stack down through the root; it takes no
	 * source entry, so there is no isResumed gate and it fires on every call.
	 */
	private static final class OpenOngoingAction extends Lambda implements Function0 {
		private final NavHostController navController;

		OpenOngoingAction(NavHostController navController) {
			super(0);
			this.navController = navController;
		}

		@Override
		public Object invoke() {
			this.navigate();
			return Unit.INSTANCE;
		}

		private final void navigate() {
			// The options object is a stateless shared singleton that the navigation library
			// applies to the NavOptionsBuilder for this one call.
			this.navController.navigate(MentorshipScreen.Ongoing.INSTANCE.getRoute(), OngoingNavOptions.instance);
		}

		private static final class OngoingNavOptions extends Lambda implements Function1 {
			static final OngoingNavOptions instance;

			static {
				instance = new OngoingNavOptions();
			}

			OngoingNavOptions() {
				super(1);
			}

			@Override
			public Object invoke(Object it) {
				// The untyped bridge casts its argument, so anything other than a
				// NavOptionsBuilder throws ClassCastException.
				this.invoke((NavOptionsBuilder) it);
				return Unit.INSTANCE;
			}

			public final void invoke(NavOptionsBuilder $this$navigate) {
				Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
				// Pops up to the root route: a stack of Root, Details, Task becomes just Ongoing,
				// because the inclusive flag set below removes Root as well.
				$this$navigate.popUpTo(MentorshipScreen.Root.INSTANCE.getRoute(), PopUpToOngoingInclusive.instance);
			}

			private static final class PopUpToOngoingInclusive extends Lambda implements Function1 {
				static final PopUpToOngoingInclusive instance;

				static {
					instance = new PopUpToOngoingInclusive();
				}

				PopUpToOngoingInclusive() {
					super(1);
				}

				@Override
				public Object invoke(Object it) {
					this.invoke((PopUpToBuilder) it);
					return Unit.INSTANCE;
				}

				public final void invoke(PopUpToBuilder $this$popUpTo) {
					Intrinsics.checkNotNullParameter($this$popUpTo, "$this$popUpTo");
					// Without inclusive, Root would stay beneath the new screen and going back
					// would return to it.
					$this$popUpTo.setInclusive(true);
				}
			}
		}
	}

	/**
	 * Same replace-the-stack navigation as OpenOngoingAction, differing only in taking its
	 * destination from tabRoute() rather than from the Ongoing screen's route.
	 */
	private static final class OpenTabAction extends Lambda implements Function0 {
		private final NavHostController navController;

		OpenTabAction(NavHostController navController) {
			super(0);
			this.navController = navController;
		}

		@Override
		public Object invoke() {
			this.navigate();
			return Unit.INSTANCE;
		}

		private final void navigate() {
			this.navController.navigate(MentorshipScreen.Companion.tabRoute(), TabNavOptions.instance);
		}

		private static final class TabNavOptions extends Lambda implements Function1 {
			static final TabNavOptions instance;

			static {
				instance = new TabNavOptions();
			}

			TabNavOptions() {
				super(1);
			}

			@Override
			public Object invoke(Object it) {
				this.invoke((NavOptionsBuilder) it);
				return Unit.INSTANCE;
			}

			public final void invoke(NavOptionsBuilder $this$navigate) {
				Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
				$this$navigate.popUpTo(MentorshipScreen.Root.INSTANCE.getRoute(), PopUpToTabInclusive.instance);
			}

			/**
			 * Duplicates PopUpToOngoingInclusive, so changing the inclusive setting in one flow
			 * does not affect the other.
			 */
			private static final class PopUpToTabInclusive extends Lambda implements Function1 {
				static final PopUpToTabInclusive instance;

				static {
					instance = new PopUpToTabInclusive();
				}

				PopUpToTabInclusive() {
					super(1);
				}

				@Override
				public Object invoke(Object it) {
					this.invoke((PopUpToBuilder) it);
					return Unit.INSTANCE;
				}

				public final void invoke(PopUpToBuilder $this$popUpTo) {
					Intrinsics.checkNotNullParameter($this$popUpTo, "$this$popUpTo");
					$this$popUpTo.setInclusive(true);
				}
			}
		}
	}

	/**
	 * Every action taking a source entry first checks (isResumed) whether that entry may
	 * navigate; if not, the call silently does nothing.
	 */
	private static final class DetailsAction extends Lambda implements Function1 {
		private final NavHostController navController;

		DetailsAction(NavHostController navController) {
			super(1);
			this.navController = navController;
		}

		@Override
		public Object invoke(Object p1) {
			this.navigateTo((NavBackStackEntry) p1);
			return Unit.INSTANCE;
		}

		/**
		 * The null check runs before the lifecycle read, so a null entry throws instead of being
		 * ignored the way a non-resumed one is.
		 */
		private final void navigateTo(NavBackStackEntry from) {
			Intrinsics.checkNotNullParameter(from, "from");
			if (isResumed(from)) {
				// A plain push with no options, so no stack clearing.
				this.navController.navigate(MentorshipScreen.Companion.detailsRoute());
			}

		}
	}

	/**
	 * Pushes homeRoute without launchSingleTop or any popping, so each accepted call adds another
	 * home entry on top of the current one.
	 */
	private static final class HomeAction extends Lambda implements Function1 {
		private final NavHostController navController;

		HomeAction(NavHostController navController) {
			super(1);
			this.navController = navController;
		}

		@Override
		public Object invoke(Object p1) {
			this.navigateTo((NavBackStackEntry) p1);
			return Unit.INSTANCE;
		}

		private final void navigateTo(NavBackStackEntry from) {
			Intrinsics.checkNotNullParameter(from, "from");
			if (isResumed(from)) {
				this.navController.navigate(MentorshipScreen.Companion.homeRoute());
			}

		}
	}

	private static final class SubtaskOpenAction extends Lambda implements Function2 {
		private final NavHostController navController;

		SubtaskOpenAction(NavHostController navController) {
			super(2);
			this.navController = navController;
		}

		@Override
		public Object invoke(Object p1, Object p2) {
			// Casts both arguments, so a second argument that is not an Integer throws
			// ClassCastException before any lifecycle check.
			this.navigateTo((NavBackStackEntry) p1, (Integer) p2);
			return Unit.INSTANCE;
		}

		/**
		 * taskId is not null-checked, so a null Integer is passed to subtaskRoute as is.
		 */
		private final void navigateTo(NavBackStackEntry from, Integer taskId) {
			Intrinsics.checkNotNullParameter(from, "from");
			if (isResumed(from)) {
				this.navController.navigate(MentorshipScreen.Companion.subtaskRoute(taskId));
			}

		}
	}

	private static final class SubtaskAction extends Lambda implements Function2 {
		private final NavHostController navController;

		SubtaskAction(NavHostController navController) {
			super(2);
			this.navController = navController;
		}

		@Override
		public Object invoke(Object p1, Object p2) {
			this.navigateTo((NavBackStackEntry) p1, (Integer) p2);
			return Unit.INSTANCE;
		}

		/**
		 * Same flow as SubtaskOpenAction, but the route comes from taskRoute(taskId); taskId may
		 * be null here too.
		 */
		private final void navigateTo(NavBackStackEntry from, Integer taskId) {
			Intrinsics.checkNotNullParameter(from, "from");
			if (isResumed(from)) {
				this.navController.navigate(MentorshipScreen.Companion.taskRoute(taskId));
			}

		}
	}

	private static final class SubtopicAction extends Lambda implements Function3 {
		private final NavHostController navController;

		SubtopicAction(NavHostController navController) {
			super(3);
			this.navController = navController;
		}

		@Override
		public Object invoke(Object p1, Object p2, Object p3) {
			this.navigateTo((NavBackStackEntry) p1, (String) p2, (String) p3);
			return Unit.INSTANCE;
		}

		/**
		 * Only subId must be non-null; subCalenderId may be null and is handed to subtopicRoute
		 * unchanged, after subId.
		 */
		private final void navigateTo(NavBackStackEntry from, String subId, String subCalenderId) {
			Intrinsics.checkNotNullParameter(from, "from");
			Intrinsics.checkNotNullParameter(subId, "subId");
			if (isResumed(from)) {
				this.navController.navigate(MentorshipScreen.Companion.subtopicRoute(subId, subCalenderId));
			}

		}
	}

	private static final class TaskTopicAction extends Lambda implements Function3 {
		private final NavHostController navController;

		TaskTopicAction(NavHostController navController) {
			super(3);
			this.navController = navController;
		}

		@Override
		public Object invoke(Object p1, Object p2, Object p3) {
			this.navigateTo((NavBackStackEntry) p1, (String) p2, (String) p3);
			return Unit.INSTANCE;
		}

		/**
		 * taskId is checked for null and subCalenderId is not; the pair goes to taskTopicRoute in
		 * that order.
		 */
		private final void navigateTo(NavBackStackEntry from, String taskId, String subCalenderId) {
			Intrinsics.checkNotNullParameter(from, "from");
			Intrinsics.checkNotNullParameter(taskId, "taskId");
			if (isResumed(from)) {
				this.navController.navigate(MentorshipScreen.Companion.taskTopicRoute(taskId, subCalenderId));
			}

		}
	}

	/**
	 * SubtaskDetailAction and SubtaskParamsAction take identical arguments and run identical
	 * checks, differing only in which route builder receives the params object.
	 */
	private static final class SubtaskDetailAction extends Lambda implements Function2 {
		private final NavHostController navController;

		SubtaskDetailAction(NavHostController navController) {
			super(2);
			this.navController = navController;
		}

		@Override
		public Object invoke(Object p1, Object p2) {
			this.navigateTo((NavBackStackEntry) p1, (MentorshipSubtaskParams) p2);
			return Unit.INSTANCE;
		}

		private final void navigateTo(NavBackStackEntry from, MentorshipSubtaskParams subtaskParams) {
			Intrinsics.checkNotNullParameter(from, "from");
			Intrinsics.checkNotNullParameter(subtaskParams, "subtaskParams");
			if (isResumed(from)) {
				// The params object goes to subtaskDetailRoute unchanged; turning it into a route
				// string is left to that method.
				this.navController.navigate(MentorshipScreen.Companion.subtaskDetailRoute(subtaskParams));
			}

		}
	}

	private static final class SubtaskParamsAction extends Lambda implements Function2 {
		private final NavHostController navController;

		SubtaskParamsAction(NavHostController navController) {
			super(2);
			this.navController = navController;
		}

		@Override
		public Object invoke(Object p1, Object p2) {
			this.navigateTo((NavBackStackEntry) p1, (MentorshipSubtaskParams) p2);
			return Unit.INSTANCE;
		}

		private final void navigateTo(NavBackStackEntry from, MentorshipSubtaskParams subtaskParams) {
			Intrinsics.checkNotNullParameter(from, "from");
			Intrinsics.checkNotNullParameter(subtaskParams, "subtaskParams");
			if (isResumed(from)) {
				this.navController.navigate(MentorshipScreen.Companion.subtaskParamsRoute(subtaskParams));
			}

		}
	}

	/**
	 * Pops the top entry of the shared stack, which need not be the from entry; from only decides
	 * whether the pop happens.
	 */
	private static final class BackAction extends Lambda implements Function1 {
		private final NavHostController navController;

		BackAction(NavHostController navController) {
			super(1);
			this.navController = navController;
		}

		@Override
		public Object invoke(Object p1) {
			this.goBack((NavBackStackEntry) p1);
			return Unit.INSTANCE;
		}

		private final void goBack(NavBackStackEntry from) {
			Intrinsics.checkNotNullParameter(from, "from");
			if (isResumed(from)) {
				// The boolean result of popBackStack is not used, so a pop with nothing to remove
				// returns quietly.
				this.navController.popBackStack();
			}

		}
	}

	/**
	 * Whether the entry the action comes from is the resumed one, so a double tap or a tap during a
	 * transition does not navigate twice.
	 */
	static boolean isResumed(NavBackStackEntry from) {
		// Compares for exact equality, so an entry that is only STARTED or CREATED returns false
		// and the action is skipped.
		return from.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
	}
}
