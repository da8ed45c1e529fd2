// Stand-in for the bus library.
package ru.p5277.cip.bus5277;

import ru.p5277.cip.bus5277.enums.EFunc;
import ru.p5277.cip.bus5277.enums.EResp;

public class Bus5277Packet
{
    private EFunc func;
    private int addr;
    private EResp resp;
    private final BodyRaw body;

    public Bus5277Packet(EFunc _func, int _addr)
    {
        this(_func, _addr, null);
    }

    public Bus5277Packet(EFunc _func, int _addr, BodyRaw _body)
    {
        func = _func;
        addr = _addr;
        body = _body;
    }

    public Bus5277Packet(EResp _resp, BodyRaw _body)
    {
        resp = _resp;
        body = _body;
    }

    public EFunc getFunc()
    {
        return func;
    }

    public int getAddr()
    {
        return addr;
    }

    public EResp getResp()
    {
        return resp;
    }

    public BodyRaw getBody()
    {
        return body;
    }
}
