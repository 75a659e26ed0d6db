package unnamed;

/**
 * Stand-in for the remote database's value listener (stubs/).
 */
public interface ValueListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
