/*
 * Carries a cart request for either a test or a cart product, plus add, go-to-cart and use-coins
 * flags. Every public constructor passes its flags to the private three-flag constructor and then
 * sets test or bundle, so at most one of the two is set when the object is built. The shorter
 * overloads set any flag they do not take to false. No constructor sets the full product bundle,
 * so it is attached afterwards through setCompleteProduct.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.Cart;
import com.dornerio.tbapp.model.ProductBundle;
import com.dornerio.tbapp.model.Test;

public class EventAddToCart {
    public Test test;
    public Cart.CartProduct bundle;
    public boolean add, goToCart;
    public boolean useCoins;
    public ProductBundle completeProduct;

    public void setCompleteProduct(ProductBundle completeProduct){
        this.completeProduct = completeProduct;
    }

    public EventAddToCart(Test test, boolean add, boolean goToCart, boolean useCoins){
        this(add, goToCart, useCoins);
        this.test = test;
    }

    public EventAddToCart(Test test, boolean add, boolean goToCart){
        this(test, add, goToCart, false);
    }

    public EventAddToCart(Test test, boolean add){
        this(test, add, false, false);
    }

    public EventAddToCart(Test test){
        this(test, false, false, false);
    }

    public EventAddToCart(Cart.CartProduct bundle, boolean add, boolean goToCart, boolean useCoins){
        this(add, goToCart, useCoins);
        this.bundle = bundle;
    }

    public EventAddToCart(Cart.CartProduct bundle, boolean add, boolean goToCart){
        this(bundle, add, goToCart, false);
    }

    public EventAddToCart(Cart.CartProduct bundle, boolean add){
        this(bundle, add, false, false);
    }

    public EventAddToCart(Cart.CartProduct bundle){
        this(bundle, false, false, false);
    }

    /**
     * Shared by every other constructor; test and bundle stay null here.
     */
    private EventAddToCart(boolean add, boolean goToCart, boolean useCoins){
        this.add = add;
        this.goToCart = goToCart;
        this.useCoins = useCoins;
    }

    /**
     * Sets neither test nor bundle, and add and useCoins are false.
     */
    public EventAddToCart(boolean goToCart){
        this(false, goToCart, false);
    }
}
