package gallera;

public final class LinkRunnable implements Runnable {
    public final Link link;

    public LinkRunnable(Link link) {
        this.link = link;
    }

    @Override
    public final void run(){
        link.isRunning();
    }
}
