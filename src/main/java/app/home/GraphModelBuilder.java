package app.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builder that sets the id and the data of the graph model.
 * */
public interface GraphModelBuilder {
   /**
    * Both setters return the builder so calls can be chained.
    */
   @NonNull
   GraphModelBuilder setId(@Nullable CharSequence id, long layoutID);
   @NonNull
   GraphModelBuilder setData(GraphData data);
}
