/*
 * Presents a lookup for one word: the constructor stores its collaborators and hands itself to the
 * view. start passes the presenter to EventBus.b().o, then asks the interactor for the word or
 * shows "connectionError" when not connected; stop passes it to EventBus.b().t. Replies arrive in
 * the two onEventMainThread handlers, which show definitions, not-found or an error on the view.
 */
package com.dornerio.tbapp.ca_module.views;

import com.dornerio.tbapp.ca_module.model.DictionaryData;
import com.dornerio.tbapp.ca_module.model.EventApiFailed;

import de.greenrobot.event.EventBus;

public class DictionaryPresenter implements DictionaryMVPContract.Presenter {

    public DictionaryMVPContract.DictionaryView view;
    public DictionaryMVPContract.DictionaryLookup interactor;
    public DictionaryMVPContract.DictionaryPresenterMarker listener;
    public String word;

    public DictionaryPresenter(DictionaryMVPContract.DictionaryView dictionaryView,
                               DictionaryMVPContract.DictionaryLookup dictionaryInteractor,
                               DictionaryMVPContract.DictionaryPresenterMarker dictionaryListener,
                               String word) {

        this.view = dictionaryView;
        this.interactor = dictionaryInteractor;
        this.listener = dictionaryListener;
        this.word = word;
        dictionaryView.attachPresenter(this);
    }


    @Override
    public void start() {
        EventBus.b().o(this);
        if(interactor.isConnected())
            interactor.lookupWord(word);
        else
            view.showError("connectionError");
    }

    public void onEventMainThread(DictionaryData data)
    {
        if(data.isSuccess())
        {
            // A null or empty dictionary list is treated like a failed reply and shows not-found.
            if(data.getData().getDictionary() != null && data.getData().getDictionary().size() > 0) {
                view.showDefinitions(data.getData().getDictionary());
                String x = data.getData().getTranslation().getText();

                // The pattern needs the whole text to be one or more ASCII letters, digits or
                // spaces, so "hello world" resets the view while "café" or an empty string is
                // appended.
                if(x.matches("[A-Za-z0-9 ]+"))
                    view.onReset();
                else
                    view.appendWord(x);
            }
            else
                view.showWordNotFound();
        }
        else
            view.showWordNotFound();
    }

    public void onEventMainThread(EventApiFailed event)
    {
        // Shows the error message of the failed call

        view.showError(event.errMsg);
        if(event.type == 6 && (event.errMsg.equals("timeoutError") ))
        {
            // A timeout gets no handling beyond the message above

        }
    }

    @Override
    public void stop()
    {
        EventBus.b().t(this);
    }
}
