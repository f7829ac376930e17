/*
 * Promotion response that nests a Promotions record with a course id, a type, an id and image
 * entries.
 */
package com.dornerio.tbapp.events;

import java.util.ArrayList;

public class EventGsonPromotionImages {
    public boolean success;
    public String message;

    public DataHolder data;

    public class DataHolder{
        public Promotions promotions;

        public class PromotionImage{
            public String medium;
            public String imgURL;
        }

        public class Promotions{
            public String courseId;
            public String type;
            public String _id;
            public PromotionImage []promotion;

            /**
             * Keeps, in array order, only the URLs whose medium equals "web". The match is
             * case-sensitive. A null promotion array or a null medium throws, since neither is
             * checked.
             */
            public ArrayList<String> getPromotionImages(){
                ArrayList<String> retList = new ArrayList<>();
                for (int i=0 ; i < promotion.length; i++){
                    if(promotion[i].medium.equals("web"))
                        retList.add(promotion[i].imgURL);
                }
                return retList;
            }
        }
    }
}
