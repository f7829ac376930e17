/*
 * Shared presenter contract: presenters can be started and stopped, and views accept the presenter
 * attached to them.
 */
package com.dornerio.tbapp.base;

public class BaseMVPContract {
	
	public interface Presenter {
		void start();
		void stop();

	}

	public interface PresenterAware<T extends Presenter> {
		void setPresenter(T presenter);
	}

}
